package com.lanrenia.module_home.bean

/**
 * 选择时间信息
 * week：周
 * codes：选中code
 *
 */
data class SelectDateInfo(val week: Int, val codes: String) {
}
