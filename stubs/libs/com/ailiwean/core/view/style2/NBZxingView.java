// Stand-in for NBZxing-Scan's style2 (full-screen) scanner view (not served here). See
// BaseNBZxingView.
package com.ailiwean.core.view.style2;

import android.content.Context;
import android.util.AttributeSet;

import com.ailiwean.core.view.BaseNBZxingView;

public abstract class NBZxingView extends BaseNBZxingView {
    public NBZxingView(Context context) {
        super(context);
    }

    public NBZxingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
