/*
 * Declares ChangeNameVM, a ViewModel with no fields or methods.
 */
package com.torsarex.mc.ui.me

import androidx.lifecycle.ViewModel

class ChangeNameVM : ViewModel()
