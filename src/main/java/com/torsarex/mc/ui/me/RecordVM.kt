/*
 * Holds the fixed contents of the record screen: five tab titles, five page fragments in the same
 * order, and a list of seven default RecordBean items. Each list is set once at construction and
 * is not changed here.
 */
package com.torsarex.mc.ui.me

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torsarex.mc.bean.RecordBean

class RecordVM : ViewModel() {

    private val _recordTitleList = MutableLiveData<List<String>>().apply {
        // Order matters: the title at each index labels the fragment at the same index below.
        value= listOf("电玩记录","电玩币记录","充值记录","挑战卡记录","积分记录")
    }
    val recordTitleList: LiveData<List<String>> = _recordTitleList
    private val _recordFragmentList = MutableLiveData<List<Fragment>>().apply {
        // Fragment instances are created once per ViewModel and reused while it is alive.
        value= listOf(RecordGameFragment(),RecordGameCoinFragment(),RecordRechargeFragment(),
            RecordChallFragment(),RecordPointsFragment())
    }
    val recordFragmentList: LiveData<List<Fragment>> = _recordFragmentList
    private val _recordList = MutableLiveData<List<RecordBean>>().apply {
        // Seven default-constructed beans, each made through RecordBean's no-argument constructor.
        value= listOf(RecordBean(),RecordBean(),RecordBean(),RecordBean(),RecordBean(),RecordBean(),RecordBean())
    }
    val recordList: LiveData<List<RecordBean>> = _recordList
}
