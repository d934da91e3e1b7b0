// Stands in for TitleBar (com.hjq.bar.TitleBar): a small replacement with only the members this
// app calls. A 48dp bar with a left (back) view, a centred title and a right text view; a layout sets them with the
// library's attributes title, rightTitle and leftIcon (a plain back placeholder by default).
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stacks three TextViews in a FrameLayout: left and right are pinned to the sides, and the centred
 * title has 64dp side margins so it clears them. Each view forwards its clicks to the single
 * listener, if one is set.
 */
public class TitleBar extends FrameLayout {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int bar = dp(48);
        leftView = addText(new LayoutParams(bar, bar, Gravity.START | Gravity.CENTER_VERTICAL));
        LayoutParams titleLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, bar, Gravity.CENTER);
        titleLp.leftMargin = titleLp.rightMargin = dp(64);
        titleView = addText(titleLp);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        rightView = addText(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, bar,
                Gravity.END | Gravity.CENTER_VERTICAL));
        rightView.setPadding(dp(16), 0, dp(16), 0);
        leftView.setPadding(dp(16), 0, 0, 0);
        leftView.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick(v);
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) listener.onTitleClick(v);
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) listener.onRightClick(v);
        });
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        titleView.setText(a.getText(R.styleable.TitleBar_title));
        rightView.setText(a.getText(R.styleable.TitleBar_rightTitle));
        leftView.setCompoundDrawablesWithIntrinsicBounds(
                a.getResourceId(R.styleable.TitleBar_leftIcon, R.mipmap.bar_icon_back), 0, 0, 0);
        a.recycle();
    }

    private TextView addText(LayoutParams lp) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        addView(view, lp);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getRightView() {
        return rightView;
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    /**
     * setTitle and setRightTitle return nothing here, while the library's setters return the bar
     * for chaining.
     */
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setRightTitle(CharSequence title) {
        rightView.setText(title);
    }
}
