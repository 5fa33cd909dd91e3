/*
 * An empty ViewModel for the splash screen, with no state or logic.
 */
package com.torsarex.mc.ui.splash

import androidx.lifecycle.ViewModel

class SplashVM:ViewModel() {
}
