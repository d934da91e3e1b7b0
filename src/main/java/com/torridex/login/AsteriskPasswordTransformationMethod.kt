package com.torridex.login

import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * The shown text is masked, but the source text is kept unchanged behind it.
 */
class AsteriskPasswordTransformationMethod : PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        return PasswordCharSequence(
            source
        )
    }

    /**
     * The masked length always matches the source, so cursor positions stay aligned with the typed
     * text.
     */
    class PasswordCharSequence(private val mSource: CharSequence) :
        CharSequence {
        // 所有字符都显示为圆点
        override fun get(index: Int): Char {
            // Every index maps to the same bullet, so the shown text never reveals the typed
            // characters.
            return '•'
        }

        override val length: Int
            get() = mSource.length

        /**
         * Like get, this returns masked characters, so anything that reads a slice sees only the
         * bullets.
         */
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return PasswordCharSequence(mSource.subSequence(startIndex, endIndex))
        }
    }
}
