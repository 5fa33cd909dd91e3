/*
 * Runs the account settings screen, which shows the stored nickname and avatar, opens the sound
 * settings dialog, and handles log-out and account cancellation. The nickname and avatar rows only
 * respond when their review status allows it. The review status comes from two places:
 * `settingVM.settingStatusBean` fills `nameStatus` and `headStatus`, and the `headUrl` and
 * `nikeName` observers set them back to pending ("0"). Changing the avatar follows a fixed chain:
 * permission request, album or camera, `onActivityResult`, then `settingVM.upload`.
 */
package com.torsarex.mc.ui.me

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.torsarex.mc.base.BaseActivity
import com.torsarex.mc.databinding.UiSettingBinding
import com.torsarex.mc.ktx.goTo
import com.torsarex.mc.utils.ImgLoader
import com.torsarex.mc.utils.PrfUtils
import com.torsarex.mc.utils.ToastUtil
import com.torsarex.mc.views.GlideEngine
import com.torsarex.mc.views.dialog.SoundSettingDialog
import com.lxj.xpopup.XPopup

class SettingUI: BaseActivity(){

    private lateinit var binding: UiSettingBinding
    private lateinit var settingVM: SettingVM
    /**
     * Request code passed to the album's `start` and matched again in `onActivityResult` to
     * recognise its result.
     */
    private var TAKE_CAMERA = 0
    /**
     * Holds "-1" until the review info arrives, so taps on the name and avatar rows do nothing
     * before then. "0" means the review is pending, and only "1" or "2" allow a new change.
     */
    private var nameStatus="-1"
    private var headStatus="-1"
    private val FROM_PHOTO =1
    protected val CAMERAPERMISSION = arrayOf(
        Permission.WRITE_EXTERNAL_STORAGE,
        Permission.READ_EXTERNAL_STORAGE,
        Permission.CAMERA
    )
    companion object {
        // Static reference to the most recently created instance, reassigned in each `onCreate`.
        lateinit var settingActivity: SettingUI
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingActivity=this
        // Scoped to this activity, so the same ViewModel survives configuration changes.
        settingVM=ViewModelProvider(settingActivity).get(SettingVM::class.java)
        binding=UiSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    fun init() {
        binding.tvNameSetting.text=PrfUtils.getNickName()
        // Skips loading when the URL is null or empty, which leaves the layout's default image in
        // place.
        if (!PrfUtils.getHeadImgUrl().isNullOrEmpty()){
            ImgLoader.icon(this,PrfUtils.getHeadImgUrl(),binding.ivIconSetting)
        }

        binding.ivBack.setOnClickListener { finish() }
        binding.tvLogOut.setOnClickListener { settingVM.logOut(this) }
        binding.clNameChange.setOnClickListener {
            // Pending ("0") and unknown ("-1") statuses are ignored, so a second rename cannot
            // start while one is still under review.
            if (nameStatus=="1"||nameStatus=="2"){
                goTo(ChangeNameUI::class.java)
            }

        }
        binding.clIconChange.setOnClickListener {
            if (headStatus=="1"||headStatus=="2"){
                selectImage()
            }

        }
        binding.clSoundSetting.setOnClickListener {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .asCustom(SoundSettingDialog(this))
                .show()
        }
        binding.clSignOut.setOnClickListener { loopPopup() }
        // Any newly emitted head URL marks the avatar as pending. This blocks another change until
        // a fresh status response arrives.
        settingVM.headUrl.observe(
            this
        ) {
            binding.headStatus.text = "审核中"
            headStatus = "0"
        }
        settingVM.nikeName.observe(
            this
        ) {
            binding.nameStatus.text = "审核中"
            nameStatus = "0"
        }

        // The observer is registered after the request, but LiveData still hands the latest value
        // to a newly registered active observer.
        settingVM.getReviewInfo(this)
        settingVM.settingStatusBean.observe(this,{
            nameStatus= it.nameStatus
            headStatus= it.headImgStatus
            // For example, "2" shows the rejection text, while "1" shows nothing but still permits
            // a change.
            binding.nameStatus.text = if (nameStatus == "0") "新昵称审核中" else if (nameStatus == "2") "新昵称审核不通过" else ""
            binding.headStatus.text = if (headStatus == "0") "新头像审核中" else if (headStatus == "2") "新头像审核不通过" else ""
        })
    }


    private fun loopPopup() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asConfirm("温馨提示", "注销账号后将无法使用该账号进行登录，是否确定注销？","取消", "确定", {
                // Account cancellation runs only from the confirm button; the cancel button has no
                // listener.
                settingVM.writterOff(this)
            }, null, false)
            .show()
    }

    fun selectImage() {
        // The tip appears 1000 ms after the request starts and each callback hides it after 1100
        // ms. Even an instant answer therefore hides it 100 ms after it shows.
        binding.ivBack.postDelayed({
            binding.tvPermissionTip.visibility= View.VISIBLE
        },1000)
        XXPermissions.with(this)
            .permission(CAMERAPERMISSION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    binding.ivBack.postDelayed({
                        binding.tvPermissionTip.visibility= View.GONE
                    },1100)
                    // With only some permissions granted, the album is not opened.
                    if (!allGranted) {
                        ToastUtil.showToast("获取部分权限成功，但部分权限未正常授予")
                        return
                    }
                    startCamera()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    binding.ivBack.postDelayed({
                        binding.tvPermissionTip.visibility= View.GONE
                    },1100)
                    // After a permanent denial, the library opens the app's system settings page
                    // so the user can grant the permissions by hand.
                    if (doNotAskAgain) {
                        ToastUtil.showToast("被永久拒绝授权，请手动授予权限")

                        //跳转到应用详情界面
                        XXPermissions.startPermissionActivity(applicationContext, permissions)
                    } else {
                        ToastUtil.showToast("获取权限失败")
                    }
                }
            })
    }

    fun startCamera() {
        EasyPhotos.createAlbum(
            this, true, false,
            GlideEngine.getInstance()
        )
            .setFileProviderAuthority("com.torsarex.mc.fileprovider")
            .start(TAKE_CAMERA)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hidden on every result, including cancellation, in case the delayed hide has not run
        // yet.
        binding.tvPermissionTip.visibility=View.GONE
        if (resultCode == RESULT_OK) {
            if (requestCode == TAKE_CAMERA) {
                val resultPhotos =
                    data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
                if (resultPhotos?.size!! > 0) {
                    // Only the first selected photo's URI is uploaded.
                    settingVM.upload(this, resultPhotos!![0].uri)
                }
            } else if (requestCode == FROM_PHOTO) {
                val resultPhotos =
                    data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
                val path = data?.getStringExtra("path")
            }
        }
    }

}
