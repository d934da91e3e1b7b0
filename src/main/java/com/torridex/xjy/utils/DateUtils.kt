/*
 * Converts between epoch milliseconds, Date values and formatted strings, and computes a weekday
 * index. Most methods build a new SimpleDateFormat on each call. They catch parse or format
 * exceptions, print the stack trace and return null. IsToday instead parses through a yyyy-MM-dd
 * formatter kept per thread in DateLocal and lets ParseException escape. getWeekDay(year, month,
 * day) builds a GMT+8 calendar and passes it to getWeekDay(calendar).
 */
package com.torridex.xjy.utils

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.DAY_OF_YEAR
import java.util.Calendar.YEAR
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {
    private val DateLocal = ThreadLocal<SimpleDateFormat>()
    fun getDay(time: Long): String {
        val day: String
        val date: Date = Date(time)
        val sdf = SimpleDateFormat("dd")
        day = sdf.format(date)
        return day
    }

    /**
     * 获取星期几
     * @param calendar Calendar 日期
     * @return int 星期几
     */
    fun getWeekDay(calendar: Calendar): Int {
        // Both branches give Monday 1 through Sunday 7, so the result is Monday 0 through Sunday
        // 6. Sunday (DAY_OF_WEEK 1) gives (1+5)%7+1 = 7 in the first branch and 1-1 = 0, then 7,
        // in the second, so it returns 6. Monday (2) gives 7%7+1 = 1 or 2-1 = 1, so it returns 0.
        val sundayFirst = 1 == calendar.firstDayOfWeek
        val week =
            if (!sundayFirst) (calendar.get(DAY_OF_WEEK) + 5) % 7 + 1 else if (calendar.get(DAY_OF_WEEK) - 1 != 0) calendar.get(
                DAY_OF_WEEK
            ) - 1 else 7
        return week - 1
    }

    /**
     * 获取星期几
     * @param year Int 年
     * @param month Int 月
     * @param day Int 日
     * @return Int
     */
    fun getWeekDay(year: Int, month: Int, day: Int): Int {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
        // Calendar months start at zero, so month 0 is January; the hour, minute and second keep
        // the current time.
        calendar.set(year, month, day)
        return getWeekDay(calendar)
    }

    /**
     * 将String格式转Date
     */

    fun getDateFormat(format: String?, target: String?): Date? {
        var dateDate: Date? = null
        val sdf: DateFormat = SimpleDateFormat(format)
        // Only ParseException is caught, so a failed parse returns null while other exceptions
        // reach the caller.
        try {
            dateDate = sdf.parse(target)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return dateDate
    }

    /**
     * 将Date格式转换成String格式
     */
    fun getStringFormat(format: String?, dateDate: Date?): String? {
        val formatter = SimpleDateFormat(format)
        var formatString: String? = null
        try {
            formatString = formatter.format(dateDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return formatString
    }

    /**
     * 将yyyy-MM-dd HH:mm:ss格式的时间字符串转换成指定格式
     */
    fun getStringDateFormat(dateString: String, format: String): String? {
        var formatString: String? = null
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // Both the parse and the format use the default time zone, so only the pattern
            // changes, not the instant's wall time.
            formatString = SimpleDateFormat(format).format(sdf.parse(dateString))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return formatString
    }

    /**
     * 将long类型数据转换成String
     */
    fun getTimeMillisToString(format: String?, duration: Long): String? {
        val formatter = SimpleDateFormat(format)
        var formatString: String? = null
        try {
            // The value is formatted as an instant since the epoch in the default time zone, not
            // as an elapsed span.
            formatString = formatter.format(duration)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return formatString
    }

    /**
     * 先将String格式转Date,在将Date格式转换成String格式
     */
    fun getDateFormatToString(format: String?, target: String?): String? {
        val `val` = getDateFormat(format, target)
        return getStringFormat(format, `val`)
    }

    /**
     * 将long类型数据转换成String
     */
    fun getTimeMillisToString(format: String?, duration: String?): String? {
        val formatter = SimpleDateFormat(format)
        var formatString: String? = null
        try {
            // A non-numeric string makes Long.valueOf throw; the exception is caught and the
            // method returns null.
            formatString = formatter.format(java.lang.Long.valueOf(duration))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return formatString
    }

    /**
     * 将时间字符串转换成Date类型
     */

    fun getStringDate(datetime: String?): Date? {
        val formate: DateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINESE)
        // The text is read as GMT+8 wall time; DateFormat.parse stops after the seconds, so any
        // trailing text is not checked.
        formate.timeZone = TimeZone.getTimeZone("GMT+8")
        var date: Date? = null
        try {
            date = formate.parse(datetime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date
    }

    /**
     * 判断某一日期是否为今天
     *
     * @param day yyyy-MM-dd格式的日期
     * @return true:今天 false：不是今天
     */
    @Throws(ParseException::class)
    fun IsToday(day: String?): Boolean {
        val pre = Calendar.getInstance()
        val predate = Date(System.currentTimeMillis())
        pre.setTime(predate)
        val cal = Calendar.getInstance()
        val date = getDateFormat()!!.parse(day)
        cal.setTime(date)
        // The parsed day counts as today only when both its year and its day of year match the
        // current date in the default zone.
        val diffDay = cal[DAY_OF_YEAR] - pre[DAY_OF_YEAR]
        return cal[YEAR] == pre[YEAR] && diffDay - 0 == 0
    }

    fun getDateFormat(): SimpleDateFormat? {
        // Each thread gets its own formatter, made on first use, because SimpleDateFormat holds
        // mutable state while parsing.
        if (DateLocal.get() == null) {
            DateLocal.set(SimpleDateFormat("yyyy-MM-dd", Locale.CHINA))
        }
        return DateLocal.get()
    }
}
