/*
 * Keeps a room list in a private MutableLiveData and exposes it to observers only as read-only
 * LiveData.
 */
package com.torsarex.mc.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torsarex.mc.bean.HomeRoomBean

class HomeRoomVM: ViewModel() {
    private val _homeRoomList = MutableLiveData<List<HomeRoomBean>>()
    val homeRoomList: LiveData<List<HomeRoomBean>> = _homeRoomList
}
