/*
 * Feedback screen where the user enters content and a phone number, optionally picks photos, and
 * submits. On submit, each picked photo is first uploaded from a background thread, and its
 * returned ossId is collected into imgLlist. Once the id count matches the photo count, submit()
 * posts the content, phone and id array to the feedback endpoint. rotateLoading acts as the busy
 * flag: it is started before any network work, checked to ignore repeated taps, and stopped on
 * failure or success. onActivityResult appends picked photos to list and pushes the whole list to
 * the grid adapter.
 */
package com.torsarex.mc.ui.me

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.torsarex.mc.adapter.ReportGridViewAdapter
import com.torsarex.mc.base.BaseActivity
import com.torsarex.mc.bean.UpLoadData
import com.torsarex.mc.databinding.UiFeedbackBinding
import com.torsarex.mc.utils.FileUploadUtils
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.ToastUtil
import com.torsarex.mc.views.GlideEngine
import kotlin.concurrent.thread

class FeedBackUI: BaseActivity() {
    private lateinit var taskVm: TaskVM
    lateinit var binding: UiFeedbackBinding
    var imageAdpater: ReportGridViewAdapter? = null
    /**
     * Request codes for the album result. startCamera launches with takeCamera, while
     * onActivityResult also accepts fromPhoto.
     */
    private val takeCamera = 0
    private val fromPhoto = 1
    /**
     * Photos picked so far, appended on every album result. A non-empty list makes submission
     * upload images before posting.
     */
    var list: MutableList<Photo> = mutableListOf()
    /**
     * Upload ids in the order the upload callbacks deliver them, sent as imagesList.
     */
    var imgLlist: MutableList<String> = mutableListOf()

    /**
     * All three permissions are requested together, and the album opens only when every one is
     * granted.
     */
    protected val CAMERAPERMISSION = arrayOf(
            Permission.WRITE_EXTERNAL_STORAGE,
            Permission.READ_EXTERNAL_STORAGE,
            Permission.CAMERA
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        taskVm = ViewModelProvider(this).get(TaskVM::class.java)
        binding = UiFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EasyPhotos.preLoad(this)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvOk.setOnClickListener {
            getMessageFeedback()
        }
        imageAdpater = ReportGridViewAdapter(binding.gvImage, this)
        // The grid adapter is given a limit of 9 images.
        imageAdpater?.setImageMax(9)
        binding.gvImage.adapter = imageAdpater
    }

    private fun getMessageFeedback(){
        // A running spinner means a submission is in flight, so further taps are dropped.
        if (binding.rotateLoading.isStart)
            return
        if (TextUtils.isEmpty(binding.tvContent.text.toString())){
            ToastUtil.showToast("请填写具体内容！")
            return
        }
        if (TextUtils.isEmpty(binding.edtPhone.text.toString())){
            ToastUtil.showToast("请填写电话！")
            return
        }
        if (list.size>0) {
            // Emptied first so ids from an earlier, partly failed attempt are not counted or sent
            // again.
            imgLlist.clear()
            binding.rotateLoading.start()
            // The loop runs off the main thread and starts one upload per photo.
            thread {
                for (img in list) {
                    var map = HashMap<String, Any>()
                    val file = FileUploadUtils.getFileByUri(this, img.uri)
                    map["file"] = file!!
                    FileUploadUtils.httpMethod("/openapi/oss/upload", map,
                            { it, errid, errmsg ->
                                val upData = Gson().fromJson(it, UpLoadData::class.java)
                                imgLlist.add(upData.ossId)
                                // With 3 photos, submit runs only when the third id arrives. If
                                // any upload fails, the count never reaches 3 and only the failure
                                // branch stops the spinner.
                                if (imgLlist.size==list.size){
                                    submit()
                                }
                            },
                            { errid, errmsg ->
                                ToastUtil.showToast("提交失败:${errmsg}")
                                // The spinner is a view, so the stop is posted to the main thread
                                // from the upload callback.
                                runOnUiThread {
                                    if (binding.rotateLoading.isStart)
                                        binding.rotateLoading.stop()
                                }
                            })
                }
            }
        }else{
            binding.rotateLoading.start()
            submit()
        }
    }

    fun submit(){
        val map = hashMapOf<String, Any>()
        map["content"] = binding.tvContent.text.toString()
        map["mobilePhone"] = binding.edtPhone.text.toString()
        // The ids are serialized as a JSON array, which is empty when no photos were picked.
        val json = Gson().toJsonTree(imgLlist, object : TypeToken<List<String>>() {}.type).asJsonArray
        map["imagesList"] = json
        HttpUtils.getObj(
                this, 100, "/openapi/sys/messageFeedback"
                , map, object : HttpView {
            // On failure only the spinner stops, so the inputs stay as entered and the user can
            // tap again.
            override fun onFailure(callbackId: Int, data: String) {
                if (binding.rotateLoading.isStart)
                    binding.rotateLoading.stop()
            }

            override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                if (binding.rotateLoading.isStart)
                    binding.rotateLoading.stop()
                ToastUtil.showToast("提交成功")
                // On success the screen closes.
                finish()
            }
        })
    }

    fun selectImage() {
        // The permission tip appears 1 s after the request and is hidden 1.1 s after the answer.
        // For example, an answer at 0.3 s shows the tip at 1.0 s and hides it at 1.4 s.
        binding.ivBack.postDelayed({ binding.tvPermissionTip.visibility = View.VISIBLE }, 1000)

        XXPermissions.with(this)
                .permission(CAMERAPERMISSION)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        binding.ivBack.postDelayed({ binding.tvPermissionTip.visibility = View.GONE }, 1100)
                        // A partial grant shows a message and does not open the album.
                        if (!all) {
                            ToastUtil.showToast("获取部分权限成功，但部分权限未正常授予")
                            return
                        }
                        startCamera()
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        binding.ivBack.postDelayed({ binding.tvPermissionTip.visibility = View.GONE }, 1100)
                        // A permanent denial sends the user to the app's system permission
                        // settings, since the dialog cannot appear again.
                        if (never) {
                            ToastUtil.showToast("被永久拒绝授权，请手动授予权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(applicationContext, permissions)
                        } else {
                            ToastUtil.showToast("获取权限失败")
                        }
                    }
                })
    }


    fun startCamera(){
        val mInstance : GlideEngine = GlideEngine.getInstance()
        // The authority must match the FileProvider declared for the app so camera captures can be
        // written to a shareable URI.
        EasyPhotos.createAlbum(this, true, false,mInstance)
                .setFileProviderAuthority("com.torsarex.mc.fileprovider")
                .start(takeCamera)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed pickers leave list unchanged.
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == takeCamera) { //camera
            val resultPhotos = data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            resultPhotos?.let { list.addAll(it) }
            // The adapter receives the full accumulated list, not just the new photos.
            imageAdpater!!.setData(list)
        } else if (requestCode == fromPhoto) {
            val resultPhotos =
                    data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            data?.getStringExtra("path")
            resultPhotos?.let { list.addAll(it) }
            imageAdpater!!.setData(list)
        }
    }
}
