package unnamed

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity

/**
 * true: VISIBLE, false: GONE
 */
fun View.visible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * true: VISIBLE, false: INVISIBLE
 */
fun View.inVisible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.INVISIBLE
}

fun Context.getStatusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    // Gives 0 when the platform has no status_bar_height resource.
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/**
 * The navigation bar's height: the screen's real height less the content's height.
 */
fun getNavigationBarHeight(activity: FragmentActivity, contentHeight: Int): Int {
    val metrics = android.util.DisplayMetrics()
    activity.windowManager.defaultDisplay.getRealMetrics(metrics)
    // Clamped at 0: real 2400 and content 2280 give 120, while content 2400 or more gives 0.
    return (metrics.heightPixels - contentHeight).coerceAtLeast(0)
}
