// Stands in for TitleBar (com.hjq.bar.OnTitleBarListener): a small replacement with only the
// members this app calls.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {
    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
