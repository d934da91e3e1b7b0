/*
 * Hides the soft keyboard for a view's window through one shared instance, created on first use.
 */
package com.torridex.xjy.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardHelper private constructor() {

    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides the keyboard however it was shown.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    companion object {
        private val helper by lazy { KeyboardHelper() }

        fun getInstance() = helper
    }
}
