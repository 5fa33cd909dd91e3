/*
 * Holds the profile screen's User in a MutableLiveData that starts empty.
 */
package com.torsarex.mc.ui.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torsarex.mc.databean.User

class MeViewModel : ViewModel() {

    val userLiveData = MutableLiveData<User>()
}
