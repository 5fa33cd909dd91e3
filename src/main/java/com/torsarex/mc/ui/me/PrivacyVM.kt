/*
 * Holds the tab titles and their matching PrivacyFragment instances, set once in init. Index 0
 * pairs the privacy policy title with type 0, and index 1 pairs the user agreement with type 1.
 * Both lists are exposed read-only.
 */
package com.torsarex.mc.ui.me

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PrivacyVM : ViewModel() {
    private val _privacyTitleList = MutableLiveData<List<String>>()
    val privacyTitleList:LiveData<List<String>> = _privacyTitleList
    private val _privacyFragmentList = MutableLiveData<List<PrivacyFragment>>()
    val privacyFragmentList:LiveData<List<PrivacyFragment>> = _privacyFragmentList
    init {
        _privacyTitleList.value = listOf(
            "隐私政策","用户协议"
        )
        _privacyFragmentList.value = listOf(
            PrivacyFragment(0),PrivacyFragment(1),
        )
    }
}
