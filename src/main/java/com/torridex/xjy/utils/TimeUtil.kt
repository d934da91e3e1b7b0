/*
 * Formats, parses and shifts dates with Calendar and SimpleDateFormat in the default locale and
 * time zone, making a new formatter on each call.
 */
package com.torridex.xjy.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtil {

    /**
     * A null date gives an empty string.
     */
    fun getStringByFormat(date: Date?, format: String): String =
        date?.let { SimpleDateFormat(format, Locale.getDefault()).format(it) } ?: ""

    /**
     * Text that cannot be parsed gives null instead of throwing.
     */
    fun getDateByFormat(strDate: String, format: String): Date? = try {
        SimpleDateFormat(format, Locale.getDefault()).parse(strDate)
    } catch (e: ParseException) {
        null
    }

    fun isToday(timeStamp: Long): Boolean {
        val today = Calendar.getInstance()
        val day = Calendar.getInstance().apply { timeInMillis = timeStamp }
        // Compares year and day of year in the default time zone, so two instants match only
        // within one local calendar day.
        return today.get(Calendar.YEAR) == day.get(Calendar.YEAR) &&
                today.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * The date offset from date by offset units of the Calendar field.
     */
    fun getDateByOffset(date: Date?, calendarField: Int, offset: Int): Date? {
        date ?: return null
        return Calendar.getInstance().apply {
            time = date
            // Calendar.add carries into larger fields and clamps the day: the 31st plus one MONTH
            // lands on the last day of a 30-day month.
            add(calendarField, offset)
        }.time
    }

    fun getStringByOffset(date: Date, format: String, calendarField: Int, offset: Int): String =
        getStringByFormat(getDateByOffset(date, calendarField, offset), format)

    fun formatData2(format: String, time: Long): String = getStringByFormat(Date(time), format)

    /**
     * The time in milliseconds of a yyyy-MM-dd date, as a string.
     */
    fun gettime(date: String): String = (getDateByFormat(date, "yyyy-MM-dd")?.time ?: 0L).toString()
}
