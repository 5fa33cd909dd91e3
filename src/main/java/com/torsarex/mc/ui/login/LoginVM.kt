/*
 * Holds no state; LoginUI obtains it only through ViewModelProvider.
 */
package com.torsarex.mc.ui.login

import androidx.lifecycle.ViewModel

class LoginVM : ViewModel() {

}
