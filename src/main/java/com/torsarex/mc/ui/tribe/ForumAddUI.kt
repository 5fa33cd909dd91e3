/*
 * Lets the user write a forum post that has at least one image and submit it. Images are chosen in
 * the EasyPhotos album after a storage and camera permission request, collected in list and shown
 * through ForumAdapter. On submit, a background thread uploads each photo and gathers the returned
 * OSS ids in imgLlist. Once every upload has succeeded, the text and ids are posted to the forum
 * add endpoint. finish is overridden so that leaving before a successful post asks for
 * confirmation first, and over records when leaving is allowed.
 */
package com.torsarex.mc.ui.tribe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.torsarex.mc.adapter.ForumAdapter
import com.torsarex.mc.base.BaseActivity
import com.torsarex.mc.bean.UpLoadData
import com.torsarex.mc.databinding.UiForumAddBinding
import com.torsarex.mc.ui.me.ForumVM
import com.torsarex.mc.utils.FileUploadUtils
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.ToastUtil
import com.torsarex.mc.views.GlideEngine
import com.torsarex.mc.views.dialog.CommonDialog
import com.lxj.xpopup.XPopup
import kotlin.concurrent.thread

class ForumAddUI : BaseActivity() {
    lateinit var binding: UiForumAddBinding
    /**
     * Set to true after a successful post or a confirmed exit. While it is false, finish shows a
     * confirmation dialog instead of closing.
     */
    private var over = false
    private lateinit var forumVM: ForumVM
    var imageAdpater: ForumAdapter? = null
    /**
     * Request code used to start the album in startCamera, which onActivityResult then matches.
     */
    private var TAKE_CAMERA = 0
    private val FROM_PHOTO = 1
    /**
     * Photos chosen so far. Each album result is appended, so repeated picks add up.
     */
    var list: MutableList<Photo> = arrayListOf()
    /**
     * OSS ids returned by the uploads, in the order the uploads complete rather than photo order.
     * When its size reaches list.size, submit runs.
     */
    var imgLlist: MutableList<String> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        forumVM = ViewModelProvider(this).get(ForumVM::class.java)
        binding = UiForumAddBinding.inflate(layoutInflater)
        setContentView(binding.root)

        EasyPhotos.preLoad(this)
        binding.ivBack.setOnClickListener { finish() }
        binding.tvOk.setOnClickListener { getMessageFeedback() }
        imageAdpater = ForumAdapter(binding.gvImage, this)
        binding.gvImage.adapter = imageAdpater
    }

    private fun getMessageFeedback() {
        // A running loader means a post is already in progress, so repeated taps on submit are
        // ignored.
        if (binding.rotateLoading.isStart) {
            return
        }
        // Text of four characters, for example, is rejected with a toast before anything is
        // uploaded.
        if (binding.tvContent.text.toString().length < 5) {
            ToastUtil.showToast("至少输入五个字符")
            return
        }
        // With an empty list, only a toast is shown and nothing is uploaded.
        if (list.size > 0) {
            binding.rotateLoading.start()
            // Clears ids left from an earlier failed attempt so the count check in the success
            // callback starts from zero.
            imgLlist.clear()
            thread {
                for (i in 0 until list.size) {
                    val keyImgs = HashMap<String, Any>()
                    keyImgs["file"] = FileUploadUtils.getFileByUri(this, list[i].uri)!!
                    FileUploadUtils.httpMethod("/openapi/oss/upload",
                        keyImgs,
                        { data: String, i1: Int, s: String ->
                            val upLoadData: UpLoadData = Gson().fromJson(data, UpLoadData::class.java)

                            imgLlist.add(upLoadData.ossId)
                            // With 3 photos, submit runs on the third successful upload. If one
                            // upload fails, the count stops at 2 and only the loader is stopped,
                            // and the user can retry.
                            if (imgLlist.size == list.size) {
                                submit()
                            }
                        },
                        { i1: Int, e: String ->
                            ToastUtil.showToast("提交失败:$e")
                            // The loader view is stopped through runOnUiThread so that the view
                            // changes on the main thread.
                            runOnUiThread {
                                if (binding.rotateLoading.isStart) {
                                    binding.rotateLoading.stop()
                                }
                            }
                        })
                }
            }
        } else {
            ToastUtil.showToast("至少上传一张图片")
        }

    }

    /**
     * Sends the post text plus the collected ids as a JSON array under forumImageList, using
     * callback id 100.
     */
    fun submit() {
        val map = HashMap<String,Any>()
        map["content"] = binding.tvContent.text.toString()

        val jsonArray= Gson().toJsonTree(imgLlist, object : TypeToken<List<String>>(){}.type)
            .asJsonArray
        map["forumImageList"]=jsonArray

        HttpUtils.getObj(this, 100, "/openapi/mc/forum/add", map, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                if (binding.rotateLoading.isStart) {
                    binding.rotateLoading.stop()
                }
                ToastUtil.showToast("帖子发布成功！后台审核通过后可显示查看。")
                // Setting over before finish lets the overridden finish close the screen without
                // the confirmation dialog.
                over = true
                finish()
            }

            // On failure only the loader stops. over stays false and the text and photos remain,
            // so the user can submit again.
            override fun onFailure(callbackId: Int, data: String) {
                if (binding.rotateLoading.isStart) {
                    binding.rotateLoading.stop()
                }
            }
        })
    }

    /**
     * Storage read, storage write and camera permissions are requested together before the album
     * opens.
     */
    protected val CAMERAPERMISSION = arrayOf(
        Permission.WRITE_EXTERNAL_STORAGE,
        Permission.READ_EXTERNAL_STORAGE,
        Permission.CAMERA
    )

    fun selectImage() {
        // The tip appears 1000 ms after the request and is hidden 1100 ms after either callback.
        // Even with an instant answer, the hide therefore lands at 1100 ms, after the show at 1000
        // ms.
        binding.ivBack.postDelayed({ binding.tvPermissionTip.visibility = View.VISIBLE }, 1000)
        XXPermissions.with(this)
            .permission(CAMERAPERMISSION)
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    binding.ivBack.postDelayed({ binding.tvPermissionTip.visibility = View.GONE }, 1100)
                    // A permanent denial opens the app's permission settings page, while a plain
                    // denial only shows a toast.
                    if (doNotAskAgain) {
                        ToastUtil.showToast("被永久拒绝授权，请手动授予权限")
                        //如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@ForumAddUI.applicationContext, permissions)
                    } else {
                        ToastUtil.showToast("获取权限失败")
                    }
                }

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    binding.ivBack.postDelayed({ binding.tvPermissionTip.visibility = View.GONE }, 1100)
                    // A partial grant stops here, because the album opens only when every
                    // requested permission is granted.
                    if (!allGranted) {
                        ToastUtil.showToast("获取部分权限成功，但部分权限未正常授予")
                        return
                    }
                    startCamera()
                }
            })
    }

    /**
     * Opens the EasyPhotos album with the Glide engine and the app's FileProvider authority, using
     * TAKE_CAMERA as the request code.
     */
    fun startCamera() {
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
            .setFileProviderAuthority("com.torsarex.mc.fileprovider")
            .start(TAKE_CAMERA)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so a cancelled pick leaves list unchanged. Both request codes
        // append the returned photos and then hand the whole list to the adapter again.
        when (resultCode) {
            Activity.RESULT_CANCELED -> {}
            Activity.RESULT_OK -> when (requestCode) {
                TAKE_CAMERA -> {
                    val photos = data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
                    if (photos != null) {
                        list.addAll(photos)
                    }
                    imageAdpater!!.setData(list)
                }
                FROM_PHOTO -> {
                    val photos = data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
                    val filePath = data?.getStringExtra("path")
                    if (photos != null) {
                        list.addAll(photos)
                    }
                    imageAdpater!!.setData(list)
                }
                else -> {}
            }
        }
    }

    /**
     * The back icon and a successful post both reach this method. While over is false, a dialog
     * asks the user to confirm. Choosing option 0 sets over and calls finish again, which then
     * reaches super.finish.
     */
    override fun finish() {
        if (!over) {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false) //按返回键是否关闭弹窗，默认为true
                .dismissOnTouchOutside(true)
                .asCustom(
                    CommonDialog(this, "编辑未完成是否确认退出？", "残忍离开", "继续编辑", { i: Int ->
                        if (i == 0) {
                            over = true
                            finish()
                        }
                    })
                ).show()
        } else {
            super.finish()
        }
    }
}
