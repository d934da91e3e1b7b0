package com.torridex.widget.library.util;

import android.os.Build;
import android.view.View;

/**
 * Small view helpers shared by the layouts of this library.
 */
public final class ViewCompat {

    private ViewCompat() {
    }

    /**
     * Puts the view back at its laid-out place: no translation on any axis, so a recycled or
     * restyled layout never starts shifted.
     */
    public static void setDefaultViewTranslation(View view) {
        // A null view is ignored.
        if (view == null) {
            return;
        }
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        // setTranslationZ exists only from API 21; older devices have no Z translation to reset.
        if (Build.VERSION.SDK_INT >= 21) {
            view.setTranslationZ(0f);
        }
    }
}
