/*
 * Immutable event carrying one date as text; equality compares that string.
 */
package com.torridex.xjy.lib_net.model.schedule

data class DatePickerEvent(val dateString: String)
