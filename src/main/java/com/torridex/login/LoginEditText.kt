package com.torridex.login

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * 登录输入框: reports each edit as (text, isInput), and with a toggle listener shows an eye icon at
 * the right that hides or shows the text.
 */
class LoginEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var onRightToggle: ((Boolean) -> Unit)? = null

    //密码是否隐藏
    private var isHidden = true

    /**
     * 输入监听: text is the whole input, isInput whether it is not empty
     */
    fun setInputListens(listener: (text: String, isInput: Boolean) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                listener(s.toString(), !s.isNullOrEmpty())
            }
        })
    }

    /**
     * 右侧显示/隐藏开关: the listener gets true when the text is hidden after the tap
     */
    fun setOnRightToggleListens(listener: (Boolean) -> Unit) {
        onRightToggle = listener
        // The eye icon and the password masking appear only once this listener is set.
        showToggle()
    }

    private fun showToggle() {
        transformationMethod =
            if (isHidden) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
        setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            ContextCompat.getDrawable(context, if (isHidden) R.mipmap.eye_close else R.mipmap.icon_eye), null
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Index 2 of compoundDrawables is the right-hand drawable.
        val right = compoundDrawables[2]
        // Only a finger lifted over the right padding area, where the icon is drawn, toggles.
        if (onRightToggle != null && right != null && event.action == MotionEvent.ACTION_UP
            && event.x >= width - totalPaddingRight
        ) {
            // isHidden starts true, so the first tap shows the text and the listener gets false.
            isHidden = !isHidden
            showToggle()
            // This puts the cursor back at the end of the text after the switch.
            setSelection(length())
            onRightToggle?.invoke(isHidden)
            // Returning true keeps super.onTouchEvent from also handling this ACTION_UP.
            return true
        }
        return super.onTouchEvent(event)
    }
}
