/*
 * Hosts the record tabs, with a pager whose pages and titles come from RecordVM and a tab strip
 * linked to it. The back button closes the screen.
 */
package com.torsarex.mc.ui.me

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.torsarex.mc.adapter.BaseVPAdapter
import com.torsarex.mc.base.BaseActivity
import com.torsarex.mc.databinding.UiRecordBinding

class RecordUI : BaseActivity() {
    private lateinit var recordVM: RecordVM
    private lateinit var binding: UiRecordBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        recordVM = ViewModelProvider(this)[RecordVM::class.java]
        binding = UiRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    fun init() {
        // Both lists are set when RecordVM is built, so !! reads them directly; page i takes title
        // i.
        binding.vpPay.adapter =
            BaseVPAdapter(
                supportFragmentManager,
                recordVM.recordFragmentList.value!!,
                recordVM.recordTitleList.value!!
            )
        // Links the tab strip to the pager so that selecting a tab and swiping stay in sync.
        binding.xtablayout.setupWithViewPager(binding.vpPay)
        binding.ivBack.setOnClickListener { finish() }
    }
}
