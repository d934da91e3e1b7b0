/*
 * Shared top-level helpers and extensions for the app's screens. Session values are read
 * synchronously from DataStoreUtils under the keys "token", "userName" and "phone", and an empty
 * string stands for "not stored". So isLogin is true only when a non-empty token exists. The
 * Fragment, Activity and View navigation helpers all push with the same slide animations. Asset
 * text flows from fileToJsonString into inputStream2String, which closes the stream and yields ""
 * when nothing can be read. The rest wrap EditText watchers, RecyclerView dividers, package
 * lookups, dialing, dp conversion and logging.
 */
package com.torridex.xjy.utils.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.torridex.xjy.utils.DataStoreUtils
import com.torridex.xjy.utils.R
import com.torridex.xjy.utils.YXLog
import java.io.BufferedReader
import unnamed.visible
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException

/**
 * 用户是否登录
 */
fun isLogin(): Boolean = DataStoreUtils.getSyncData("token", "").isNotEmpty()

/**
 * Returns "" when no user name has been stored, the same as the phone lookup below.
 */
fun userName(): String = DataStoreUtils.getSyncData("userName", "")
fun userPhone(): String = DataStoreUtils.getSyncData("phone", "")


/**
 * 隐藏输入法软键盘
 */
fun Activity?.hideSoftKeyboard() {
    // A null activity, or one with no focused view, is left alone, because the keyboard is hidden
    // through the focused view's window token.
    this?.let {
        var view = it.currentFocus
        if (view != null) {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

}

/**
 * 界面跳转
 */
fun Fragment.navigate(action: Int, bundle: Bundle? = null) = findNavController().navigate(
    action,
    bundle,
    navOptions {
        anim {
            enter = R.anim.slide_in_right
            exit = R.anim.slide_out_left
            // enter and exit play on forward navigation, and popEnter and popExit play when going
            // back. popEnter comes from the platform resources, while the other three come from
            // this module.
            popEnter = android.R.anim.slide_in_left
            popExit = R.anim.slide_out_right
        }
    })

fun Activity.navigate(viewID: Int, action: Int, bundle: Bundle? = null) = findNavController(viewID).navigate(
    action,
    bundle,
    navOptions {
        anim {
            enter = R.anim.slide_in_right
            exit = R.anim.slide_out_left
            popEnter = android.R.anim.slide_in_left
            popExit = R.anim.slide_out_right
        }
    })
fun View.navigate( action: Int, bundle: Bundle? = null){
    //判断界面跳转动作是否存在于导航图，如果存在再进行跳转
    this.findNavController().let {
        val options = navOptions {
            anim {
                enter = R.anim.slide_in_right
                exit = R.anim.slide_out_left
                popEnter = android.R.anim.slide_in_left
                popExit = R.anim.slide_out_right
            }
        }

        // The navigation call is made only if the current destination resolves the action id.
        // Otherwise this call does nothing, so an action missing from the graph is skipped
        // silently.
        if (it.currentDestination?.getAction(action) != null) {
            it.navigate(action, bundle, options)
        }
    }
}

/**
 * 界面退出
 */
fun Fragment.navigateUp() {
    findNavController().navigateUp()
}

fun Activity.navigateUp(viewID: Int) {
    findNavController(viewID).navigateUp()
}

fun View.navigateUp() {
    findNavController().navigateUp()
}

/**
 * 读取assets文件夹下的json文件
 */
fun Context?.fileToJsonString(fileName: String?): String {
    // If fileName or the receiver is null, `is` stays null and inputStream2String turns that into
    // "". A missing asset raises IOException from open, which also ends in "".
    var `is`: InputStream? = null
    try {
        if (fileName != null && this != null) {
            `is` = assets?.open(fileName)
        }
        return inputStream2String(`is`)
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return ""
}

fun inputStream2String(inputStream: InputStream?): String {
    // A null stream gives an empty string without building a reader.
    if (inputStream == null) return ""
    val reader = BufferedReader(InputStreamReader(inputStream, "utf-8"))
    var json = StringBuffer()
    var str: String?
    try {
        // Each read line goes into a raw string and then through trimIndent, which strips the
        // shared indent together with the line's own leading spaces and keeps one newline. For
        // example, the line "  {" is appended as "{\n".
        while (reader.readLine().also { str = it } != null) {
            json.append(str?.let {
                """
                    $it
                    
                    """
            }?.trimIndent())
        }
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        // The stream is closed even when reading fails. Whatever was appended before the failure
        // is still returned.
        inputStream?.apply {
            try {
                close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
    return json.toString()
}

/**
 * 获取map集合中的key值
 */
fun <K, V> Context.getKey(map: Map<K, V>, value: V): K? {
    // This is a linear scan in the map's iteration order. When several keys share the value, the
    // first key met wins. If no key matches, the result is null.
    for (k in map.keys) {
        if (map[k] == value) {
            return k
        }
    }
    return null
}

fun RecyclerView.addCustomItemDecoration(context: Context, orientation: Int,drawable: Drawable? = null) {
    val decoration = DividerItemDecoration(context, orientation)
    // A null drawable falls back to bg_divder. The `!!` throws if that resource lookup returns
    // null.
    if(drawable == null){
        decoration.setDrawable(
            ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.bg_divder,
                null
            )!!
        )
    }else{
        decoration.setDrawable(drawable)
    }
    addItemDecoration(decoration)
}

fun RecyclerView.addCustomItemDecoration(context: Context, orientation: Int,drawableId :Int) {
    val decoration = DividerItemDecoration(context, orientation)
    // Throws NullPointerException when drawableId resolves to no drawable.
    decoration.setDrawable(
        ContextCompat.getDrawable(context, drawableId)!!
    )
    addItemDecoration(decoration)
}

fun String.getSubject2(): String {
    // For example, "科三" maps to "subject3", and any other label maps to "".
    return when (this) {
        "科一" -> "subject1"
        "科二" -> "subject2"
        "科三" -> "subject3"
        "科四" -> "subject4"
        else -> ""
    }
}

fun Context.callPhone(phone: String) {
    // ACTION_DIAL opens the dialer with the number filled in, but it does not place the call.
    val intent = Intent(Intent.ACTION_DIAL);
    val data = Uri.parse("tel:$phone");
    intent.data = data;
    startActivity(intent)
}

fun Context.isAppInstalled(packageName: String): Boolean {
    return try {
        // getPackageInfo throws when the package is not installed. The catch turns that, and any
        // other exception, into false.
        packageManager.getPackageInfo(packageName, 256) != null
    } catch (e: Exception) {
        false
    }
}

fun Context.isAppInstalled2(context: Context, packageName: String): Boolean {
    val pinfo: List<PackageInfo> = packageManager.getInstalledPackages(0)
    for (i in pinfo.indices) {
        // Package names are compared without regard to case.
        if (pinfo[i].packageName.equals(packageName, ignoreCase = true)) return true
    }
    return false
}

/**
 * 当前应用的版本号; null when the package can't be read
 */
fun Context.getVersionCode(): Int? = try {
    // Any failure to read this app's own package info yields null instead of throwing.
    packageManager.getPackageInfo(packageName, 0).versionCode
} catch (e: Exception) {
    null
}

/**
 * true: VISIBLE, false: GONE
 */
fun View.show(isShow: Boolean) = visible(isShow)

/**
 * 设置hint及其字号(sp), leaving the input's own text size as it is
 */
fun EditText.setHintSize(hint: String, sizeSp: Int) {
    val span = SpannableString(hint)
    // The size span covers the whole hint, from 0 to its length. The hint is then stored as a
    // SpannedString, so the edit text's own text size stays unchanged.
    span.setSpan(AbsoluteSizeSpan(sizeSp, true), 0, hint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.hint = SpannedString(span)
}

fun EditText.afterTextChange(after: (String) -> Unit) {
    // Each call adds another watcher and none is ever removed. Repeated calls on one field
    // therefore run every callback on each change.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // A null Editable reaches `after` as the string "null", because toString is called on
            // a nullable value.
            after(s.toString())
        }
    })
}

/** The row a recycled field's one watcher writes to; kept in the field's tag under its own id. */
private class BoundRow(var item: Any?)

/**
 * For a field in a recycled list row: the first bind adds one watcher, and each bind points it at
 * [item], so an edit reaches the row shown now and none that the view showed before. Text set
 * after this call reaches [after] with [item].
 */
fun <T> EditText.afterTextChange(item: T, after: (T, String) -> Unit) {
    (getTag(id) as? BoundRow)?.let {
        // This is a later bind: only the target row changes, so no second watcher is stacked. The
        // view's own id serves as the tag key, so the field needs to keep the same id across
        // binds.
        it.item = item
        return
    }
    val row = BoundRow(item)
    setTag(id, row)
    @Suppress("UNCHECKED_CAST")
    afterTextChange { after(row.item as T, it) }
}

/**
 * The + 0.5f rounds to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5 + 0.5 =
 * 28.0, which becomes 28.
 */
fun Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

fun Context.getLayoutInflater(): LayoutInflater? = LayoutInflater.from(this)

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

/**
 * The safe cast yields null if the service is not a WindowManager.
 */
fun Context.getWindowManager(): WindowManager? = getSystemService(Context.WINDOW_SERVICE) as? WindowManager

fun String.loge() {
    // The receiver string itself is the message that gets logged.
    YXLog.e(this)
}

fun logw(msg: String, tag: String) {
    Log.w(tag, msg)
}
