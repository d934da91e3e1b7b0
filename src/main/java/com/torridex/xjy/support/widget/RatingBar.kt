/*
 * A plain View with the usual constructors; it draws nothing of its own.
 */
package com.torridex.xjy.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class RatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
