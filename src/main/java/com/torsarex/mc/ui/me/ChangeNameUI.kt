/*
 * Edits the user's nickname. The field is prefilled from PrfUtils, an empty entry is rejected with
 * a toast, and any other text goes to SettingVM.updateName. The view model comes from
 * SettingUI.settingActivity rather than this activity, so that reference must be set before this
 * screen opens.
 */
package com.torsarex.mc.ui.me

import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.ViewModelProvider
import com.torsarex.mc.base.BaseActivity
import com.torsarex.mc.databinding.UiChangeNameBinding
import com.torsarex.mc.utils.PrfUtils
import com.torsarex.mc.utils.ToastUtil

class ChangeNameUI : BaseActivity() {
    private lateinit var binding: UiChangeNameBinding
    private lateinit var settingVM: SettingVM


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to SettingUI.settingActivity gives the SettingVM held in that activity's
        // ViewModelStore, not a fresh one tied to this screen.
        settingVM = ViewModelProvider(SettingUI.settingActivity).get(SettingVM::class.java)
        binding = UiChangeNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    fun init() {
        binding.edtNikeName.text = Editable.Factory.getInstance().newEditable(PrfUtils.getNickName())
        binding.tvCommit.setOnClickListener {
            val nickName = binding.edtNikeName.text.toString()
            // Only an empty string is rejected; whitespace-only names pass to updateName.
            if (nickName.isEmpty())
                ToastUtil.showToast("昵称不能为空")
            else
                settingVM.updateName(this, binding.edtNikeName.text.toString())
        }
        binding.ivBack.setOnClickListener{ finish() }
        binding.edtNikeName.requestFocus()
    }
}
