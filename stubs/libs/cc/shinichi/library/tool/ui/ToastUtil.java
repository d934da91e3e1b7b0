// Stands in for BigImageViewPager's toast helper (cc.shinichi.library.tool.ui.ToastUtil): a small
// replacement with only the members this app calls, over android.widget.Toast.
package cc.shinichi.library.tool.ui;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    private static final ToastUtil INSTANCE = new ToastUtil();

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    public void _short(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public void _long(Context context, String text) {
        show(context, text, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String text, int duration) {
        if (context != null && text != null) {
            Toast.makeText(context.getApplicationContext(), text, duration).show();
        }
    }
}
