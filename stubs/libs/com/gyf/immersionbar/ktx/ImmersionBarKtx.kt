// Stands in for immersionbar-ktx (com.gyf.immersionbar.ktx): a small replacement. The app calls
// getStatusBarHeight() as a function, which the served ktx artifact only has as a property.
package com.gyf.immersionbar.ktx

import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar

fun Fragment.getStatusBarHeight(): Int = ImmersionBar.getStatusBarHeight(this)
