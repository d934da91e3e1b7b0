// Stand-in for NBZxing-Scan's style1 scanner view (not served here): the base view plus the
// black-edge setting, which changes nothing without a camera. See BaseNBZxingView.
package com.ailiwean.core.view.style1;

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

    public boolean isSupportBlackEdgeQrScan() {
        return false;
    }
}
