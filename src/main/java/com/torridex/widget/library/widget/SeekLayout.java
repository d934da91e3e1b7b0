/*
 * Pairs a label with a SeekBar inflated from seek_layout. The bar's maximum comes from sl_max and
 * the label text from sl_info. Each progress change rewrites the label as the text, a colon and
 * the progress, then forwards the value to one listener. Orientation is pinned to vertical, so the
 * label and bar always stack.
 */
package com.torridex.widget.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.torridex.widget.library.R;

public class SeekLayout extends LinearLayout {

    private OnSeekProgressChangeListener listener;

    public SeekLayout(Context context) {
        this(context, null);
    }

    public SeekLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflating into this layout attaches the children, which lets the findViewById calls
        // below find them.
        inflate(context, R.layout.seek_layout, this);
        final TextView info = findViewById(R.id.info);
        final SeekBar seekBar = findViewById(R.id.seekBar);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SeekLayout);
        // Falls back to 100 when sl_max is not set.
        int max = array.getInteger(R.styleable.SeekLayout_sl_max, 100);
        seekBar.setMax(max);
        final String txt = array.getString(R.styleable.SeekLayout_sl_info);
        info.setText(txt);
        array.recycle();

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // With sl_info "Volume" and progress 30 the label reads "Volume:30". If sl_info is
                // unset, txt is null and string concatenation gives "null:30".
                info.setText(txt + ":" + progress);
                // Called for user drags and for programmatic setProgress alike, because fromUser
                // is not passed on.
                if (listener != null) {
                    listener.onProgressChanged(seekBar, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Any requested orientation is replaced by VERTICAL, so a later call cannot break the stacked
     * label and bar.
     */
    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(VERTICAL);
    }

    public void setOnSeekProgressChangeListener(OnSeekProgressChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSeekProgressChangeListener {
        void onProgressChanged(SeekBar seekBar, int progress);
    }
}
