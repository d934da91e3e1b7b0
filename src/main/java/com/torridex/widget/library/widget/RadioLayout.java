/*
 * Builds a RadioGroup of AppCompatRadioButtons, one per text entry, taken from the rl_items
 * attribute or passed to setItems. It reports the position of the newly checked button to a single
 * listener. Only transitions to checked are forwarded, so each change of selection yields one
 * callback.
 */
package com.torridex.widget.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.torridex.widget.library.R;

public class RadioLayout extends RadioGroup {

    private OnCheckedListener listener;

    /**
     * Instances built in code start with no buttons until setItems is called.
     */
    public RadioLayout(Context context) {
        super(context);
    }

    public RadioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RadioLayout);
        setItems(array.getTextArray(R.styleable.RadioLayout_rl_items));
        array.recycle();
    }

    /**
     * A null array leaves the current buttons in place; any other array, including an empty one,
     * first removes every existing child.
     */
    public void setItems(CharSequence[] items) {
        if (items == null) {
            return;
        }
        removeAllViews();
        int len = items.length;
        for (int i = 0; i < len; i++) {
            CharSequence item = items[i];
            AppCompatRadioButton rb = new AppCompatRadioButton(getContext());
            rb.setText(item);
            // Captured per button, so the callback reports the button's position in items.
            final int index = i;
            rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // When a new button is checked, RadioGroup unchecks the previous one, which
                    // also calls this listener with false; that call is dropped here.
                    if (listener != null && isChecked) {
                        listener.onChecked(buttonView, index, isChecked);
                    }
                }
            });
            addView(rb);
        }
    }

    public void setOnCheckedListener(OnCheckedListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedListener {
        void onChecked(View view, int index, boolean isChecked);
    }
}
