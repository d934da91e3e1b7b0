/*
 * Toast subclass whose private constructor lets only its own code create instances.
 */
package com.torridex.xjy.utils

import android.content.Context
import android.widget.Toast

class SuperToast private constructor(context: Context) : Toast(context) {

    companion object {

    }
}
