/*
 * Hosts the privacy policy and the user agreement as two ViewPager tabs, with the fragments and
 * tab titles supplied by PrivacyVM. An optional "currentItem" extra picks the tab that opens
 * first.
 */
package com.torsarex.mc.ui.me

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.torsarex.mc.adapter.BaseVPAdapter
import com.torsarex.mc.base.BaseActivity
import com.torsarex.mc.databinding.UiPrivacyBinding

class PrivacyUI : BaseActivity() {
    private lateinit var binding: UiPrivacyBinding
    private lateinit var privacyVM: PrivacyVM
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        privacyVM = ViewModelProvider(this).get(PrivacyVM::class.java)
        binding = UiPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }


    fun init() {
        // The two !! rely on PrivacyVM's init having filled both lists, which happens when the
        // ViewModel is built in onCreate.
        binding.vpPay.adapter = BaseVPAdapter(
            supportFragmentManager, privacyVM.privacyFragmentList.value!!,
            privacyVM.privacyTitleList.value!!
        )
        // With no extras this is null and the pager stays on its first page; with extras but no
        // key it is 0.
        val currentItem = intent.extras?.getInt("currentItem", 0)
        if (currentItem != null) {
            binding.vpPay.currentItem = currentItem
        }
        // Linking the tabs after the adapter and the current item are set gives them the adapter's
        // titles and the chosen tab.
        binding.xtablayout.setupWithViewPager(binding.vpPay)
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

}
