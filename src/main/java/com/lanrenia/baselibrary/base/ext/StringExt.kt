/*
 * String helpers for an Android app: regex checks for phone, ID-card, landline and email input,
 * conversions to Uri, File, Html spans and JSON, string-resource lookups from Context, Fragment,
 * View or AndroidViewModel, list joining with a separator, and fixed code-to-label lookups. The
 * functions are independent and share no state. Each validator returns false for a null receiver.
 */
package com.lanrenia.baselibrary.base.ext

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import com.google.gson.Gson
import com.torridex.xjy.lib_net.model.picker.JsonBean
import org.json.JSONArray
import java.io.File
import java.util.regex.Pattern

/**
 * @Description:  string扩展
 *
 */

/**
 * 判断是否为电话号码
 */
fun String?.isPhone(): Boolean = this?.matches(Regex("^((13[0-9])|(14[579])|(15[0-35-9])|(16[2567])|(17[0-35-8])|(18[0-9])|(19[0-35-9]))\\d{8}$"))
        ?: false

/**
 * The input is trimmed first. It then accepts exactly 15 digits, or 17 digits followed by a digit,
 * X or x; the 18-digit branch is covered by the last one.
 */
fun String?.isIdCardNumber(): Boolean {
    val idNumber = this?.trim()
    val regular = "^(\\d{15}\$|^\\d{18}\$|^\\d{17}(\\d|X|x))\$"
    return idNumber?.matches(Regex(regular)) ?: false
}

/**
 * Accepts an area code starting with 0 followed by a 7 or 8 digit local number, or a 400 or 800
 * prefix followed by 7 or 8 digits. Each form is allowed with or without one hyphen, e.g.
 * "010-12345678" matches fixedLocalw through the "10" branch.
 */
fun String?.isTel(): Boolean {
    if (this == null) return false

    val fixedLocal = "^0(10|2[0-5|789]|[3-9]\\d{2})\\d{7,8}$"
    val fixedLocalw = "^0(10|2[0-5|789]|[3-9]\\d{2})-\\d{7,8}$"
    val fixedPhone400 = "^400\\d{7,8}$"
    val fixedPhone400_ = "^400-\\d{7,8}$"
    val fixedPhone800 = "^800\\d{7,8}$"
    val fixedPhone800_ = "^800-\\d{7,8}$"

    // Pattern.matches must match the whole string, so leading or trailing spaces make every
    // pattern fail.
    return Pattern.matches(fixedLocal, this)
            || Pattern.matches(fixedLocalw, this)
            || Pattern.matches(fixedPhone400, this)
            || Pattern.matches(fixedPhone400_, this)
            || Pattern.matches(fixedPhone800, this)
            || Pattern.matches(fixedPhone800_, this)
}

/**
 * 判断是否为邮箱
 */
fun String?.isEmail(): Boolean = if (this == null) {
    false
} else
    Pattern.matches("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*\$", this)

/**
 * 转换为Json字符串
 */
fun Any?.toJson(): String = Gson().toJson(this)

/**
 * 是否为空或空白<br></br>
 */
fun String?.hasText(): Boolean {
    // Returns true for null or whitespace-only input, e.g. "  " gives true and "a" gives false.
    return this == null || this.isBlank()
}

/**
 * 将字符串转换为[Uri].<br></br>
 */
fun String?.asUri(): Uri? {
    // Null and "" return null before parsing; any exception from Uri.parse is printed and also
    // ends in null.
    if (this == null || isEmpty()) {
        return null
    }

    try {
        return Uri.parse(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return null
}

/**
 * 将字符串转换为[File].<br></br>
 */
fun String.asFile(): File {
    return File(this)
}

/**
 * 在浏览器打开网页<br></br>
 */
fun Uri?.openInBrowser(context: Context) {
    // A null receiver does nothing; otherwise an ACTION_VIEW intent for the Uri is started from
    // the given context.
    if (this == null) {
        return
    }

    ContextCompat.startActivity(context, Intent(Intent.ACTION_VIEW, this), null)
}

/**
 * 获取字符串资源（支持参数）
 */
fun Context.str(@StringRes stringResId: Int, vararg formatArgs: Any): String {
    // formatArgs fill the format placeholders in the resource string, as in String.format.
    return resources.getString(stringResId, *formatArgs)
}

fun Fragment.str(@StringRes stringResId: Int, vararg formatArgs: Any): String {
    // context!! throws when the fragment is not attached, while the single-argument Fragment.str
    // returns null in that case.
    return context!!.resources.getString(stringResId, *formatArgs)
}

fun View.str(@StringRes stringResId: Int, vararg formatArgs: Any): String {
    return context.resources.getString(stringResId, *formatArgs)
}

/**
 * 获取字符串资源
 */
fun Context.str(@StringRes stringResId: Int): String {
    return resources.getString(stringResId)
}

fun Fragment.str(@StringRes stringResId: Int): String?{
    return context?.resources?.getString(stringResId)
}

fun View.str(@StringRes stringResId: Int): String {
    return context.resources.getString(stringResId)
}

fun AndroidViewModel.str(@StringRes stringResId: Int): String {
    // Reads through the Application's resources, so no activity context is needed.
    return getApplication<Application>().resources.getString(stringResId)
}

/**
 * 获取手机加密号码
 */
fun String?.getMobileEms(start: Int, end: Int): String {
    // Keeps characters before start and from end onward, putting exactly four asterisks between
    // them whatever the gap size, e.g. "13812345678".getMobileEms(3, 7) gives "138****5678";
    // out-of-range indexes throw.
    return this?.substring(0, start) + "****" + this?.substring(end, this.length)
}

//切割字符串
fun String?.toArray(splitFlag: String): List<String> {
    // "" returns an empty list instead of the [""] that split would give; a null receiver also
    // yields an empty list through the safe calls.
    if (this == "") {
        return java.util.ArrayList()
    }
    val list = java.util.ArrayList<String>()
    this?.split(splitFlag)?.let { list.addAll(it) }
    return list
}

//将集合转换成字符串
fun List<String>?.toString(splitFlag: String): String {
    if (this == null) {
        return ""
    }
    // The separator goes only between items, e.g. ["a","b","c"] with "," gives "a,b,c"; an empty
    // list gives "".
    val builder = StringBuilder()
    for ((i, item) in this.withIndex()) {
        builder.append(item)
        if (i != this.size - 1) {
            builder.append(splitFlag)
        }
    }
    return builder.toString()
}

/**
 * Same join as the List overload, chosen for ArrayList receivers because it is the more specific
 * type.
 */
fun java.util.ArrayList<String>?.toString(splitFlag: String): String {
    if (this == null) {
        return ""
    }
    val builder = StringBuilder()
    for ((i, item) in this.withIndex()) {
        builder.append(item)
        if (i != this.size - 1) {
            builder.append(splitFlag)
        }
    }
    return builder.toString()
}

/**
 * Each Int is written with toString, e.g. [1, 2] with "-" gives "1-2".
 */
fun List<Int>?.intListToString(splitFlag: String): String {
    if (this == null) {
        return ""
    }
    val builder = StringBuilder()
    for ((i, item) in this.withIndex()) {
        builder.append(item.toString())
        if (i != this.size - 1) {
            builder.append(splitFlag)
        }
    }
    return builder.toString()
}

fun java.util.ArrayList<Int>?.intArrayToString(splitFlag: String): String {
    if (this == null) {
        return ""
    }
    val builder = StringBuilder()
    for ((i, item) in this.withIndex()) {
        builder.append(item.toString())
        if (i != this.size - 1) {
            builder.append(splitFlag)
        }
    }
    return builder.toString()
}

/**
 * 讲空字符串转换成0
 */
fun String.toStr(): String {
    // Only an empty string becomes "0"; blank text such as " " is returned unchanged.
    return if (this.isEmpty()) "0" else this
}

/**
 * 字符串转Html
 */
fun String.toHtml(flag: Int = Html.FROM_HTML_MODE_LEGACY): Spanned {
    // From API 24 the flag is passed through; older versions ignore it and use the one-argument
    // fromHtml.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, flag)
    } else {
        Html.fromHtml(this)
    }
}

fun parseData(result: String?): ArrayList<JsonBean> {
    val detail = ArrayList<JsonBean>()
    // Any exception while parsing is printed, and the entries added so far are returned, which may
    // be an empty list.
    try {
        val data = JSONArray(result)
        val gson = Gson()
        for (i in 0 until data.length()) {
            val entity = gson.fromJson<JsonBean>(data.optJSONObject(i).toString(), JsonBean::class.java)
            detail.add(entity)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return detail
}

fun String.getSubjectCh(): String {
    // "subject1" to "subject4" map to the labels 科目一 to 科目四; any other code keeps the default 不限.
    var subjectCh = "不限"
    when (this) {
        "subject1" -> {
            subjectCh = "科目一"
        }
        "subject2" -> {
            subjectCh = "科目二"
        }
        "subject3" -> {
            subjectCh = "科目三"
        }
        "subject4" -> {
            subjectCh = "科目四"
        }
    }
    return subjectCh
}

fun String.getSubject(): String {
    // The reverse of getSubjectCh; any other label, including 不限, gives "".
    var subject = ""
    when (this) {
        "科目一" -> {
            subject = "subject1"
        }
        "科目二" -> {
            subject = "subject2"
        }
        "科目三" -> {
            subject = "subject3"
        }
        "科目四" -> {
            subject = "subject4"
        }
    }
    return subject
}

fun Int.getSex(): String {
    // Only 0 and 1 have labels; any other value gives "".
    var sex = ""
    when (this) {
        0 -> {
            sex = "女"
        }
        1 -> {
            sex = "男"
        }
    }
    return sex
}

fun Int.getWeek(): String {
    // 0 maps to 周日 and 1 to 6 to 周一 through 周六; values outside 0..6 give "".
    var week = ""
    when (this) {
        0 -> {
            week = "周日"
        }
        1 -> {
            week = "周一"
        }
        2 -> {
            week = "周二"
        }
        3 -> {
            week = "周三"
        }
        4 -> {
            week = "周四"
        }
        5 -> {
            week = "周五"
        }
        6 -> {
            week = "周六"
        }
    }
    return week
}
