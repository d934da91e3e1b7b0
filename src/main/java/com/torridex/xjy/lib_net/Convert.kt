/*
 * Gives callers a JSON string for any value through the toJson extension.
 */
package com.torridex.xjy.lib_net

import com.lanrenia.baselibrary.base.ext.toJson

object Convert {
    fun toJson(any: Any?): String = any.toJson()
}
