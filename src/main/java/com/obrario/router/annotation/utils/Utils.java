package com.obrario.router.annotation.utils;

/**
 * 字符串判空工具
 */
public class Utils {

    /**
     * True for any non-null text of length at least one; blank text such as " " counts as not empty.
     */
    public static boolean isNotEmpty(CharSequence sequence) {
        // null counts as empty instead of throwing.
        return sequence != null && sequence.length() > 0;
    }
}
