/*
 * Draws a fixed row of six boxes and keeps the entered digits in a StringBuilder; every change,
 * whether from a key, setText or clear, goes through changed, which redraws and notifies the
 * listener. Touching the view focuses it and asks for the soft keyboard, and the view reports
 * itself as a text editor so an input method connects to it with a number layout; digit and delete
 * keys arrive in onKeyDown.
 */
package com.torridex.login

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager

/**
 * 验证码输入框: a row of boxes, one digit each, typed on the number keyboard or put in by setText;
 * the listener hears every change and, once every box is filled, onComplete.
 */
class VerificationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnTextChangeListener {
        fun onTextChange(view: View?, content: String?)
        fun onComplete(view: View?, content: String?)
    }

    //验证码位数
    private val count = 6

    /**
     * Never longer than count: setText refuses once the row is full, and delete removes only the
     * last character.
     */
    private val content = StringBuilder()

    private var listener: OnTextChangeListener? = null

    private val density = resources.displayMetrics.density

    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = Color.parseColor("#CCCCCC")
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#333333")
        textSize = 22 * density
        textAlign = Paint.Align.CENTER
    }

    init {
        isFocusable = true
        isFocusableInTouchMode = true
    }

    fun setOnTextChangeListener(listener: OnTextChangeListener?) {
        this.listener = listener
    }

    /**
     * 输入一位: appends the first character of text while a box is free
     */
    fun setText(text: String) {
        // Empty text or a full row is ignored without notifying anyone; only text[0] is taken, so
        // setText("123") adds just 1, and the character is not checked to be a digit.
        if (text.isEmpty() || content.length >= count) return
        content.append(text[0])
        changed()
    }

    fun clear() {
        content.setLength(0)
        changed()
    }

    fun getText(): String = content.toString()

    private fun changed() {
        invalidate()
        listener?.onTextChange(this, content.toString())
        // onComplete follows onTextChange on every change that leaves exactly six characters, so
        // deleting and retyping the last digit fires it again.
        if (content.length == count) {
            listener?.onComplete(this, content.toString())
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
        // Every touch event is consumed so the view keeps the gesture and receives its ACTION_UP.
        return true
    }

    override fun onCheckIsTextEditor(): Boolean = true

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        // The keyboard is asked for a number layout with a Done action.
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE
        return BaseInputConnection(this, false)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The digit key codes are consecutive, so subtracting KEYCODE_0 gives the digit, KEYCODE_7
        // becoming "7"; the key is consumed even when the row is full.
        if (keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9) {
            setText((keyCode - KeyEvent.KEYCODE_0).toString())
            return true
        }
        // Delete on an empty row is not consumed here and falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_DEL && content.isNotEmpty()) {
            content.deleteCharAt(content.length - 1)
            changed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Width is taken as offered; height asks for 48dp, 144 px at density 3, bounded by the
        // parent's spec.
        setMeasuredDimension(width, resolveSize((48 * density).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val gap = 8 * density
        // Box side is the width share left after five 8dp gaps, capped at the height so boxes stay
        // square: width 1080 at density 3 gives (1080-120)/6 = 160, cut to the 144 px height.
        val size = ((width - gap * (count - 1)) / count).coerceAtMost(height.toFloat())
        // Centres the row; in that example (1080 - 864 - 120)/2 puts the first box at x = 48.
        var left = (width - size * count - gap * (count - 1)) / 2
        for (i in 0 until count) {
            canvas.drawRect(left, 0f, left + size, size, boxPaint)
            if (i < content.length) {
                // Baseline that centres the glyph vertically in the box: half the box minus the
                // midpoint of ascent, which is negative, and descent.
                val y = size / 2 - (textPaint.descent() + textPaint.ascent()) / 2
                canvas.drawText(content[i].toString(), left + size / 2, y, textPaint)
            }
            left += size + gap
        }
    }
}
