// Stands in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): a small
// replacement with only the members this app calls. It shows the app's custom layout in a Dialog
// and drives the WheelViews in it, matched by their id names year, month, day, hour, min and
// second (or, lacking those, by their order in the layout).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Passes the inflated layout to the custom listener before collecting the wheels, so that listener
 * can wire its buttons first. The wheels get fixed ranges (years 1900 to 2100) and start at the
 * current time, and returnData builds a Date from their values.
 */
public class TimePickerView {
    private static final List<String> NAMES = Arrays.asList("year", "month", "day", "hour", "min", "second");
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final OnTimeSelectListener listener;
    private final View root;
    private final WheelView[] wheels = new WheelView[6];
    private final Dialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, int layoutRes,
                          CustomListener customListener, boolean[] type) {
        this.listener = listener;
        root = LayoutInflater.from(context).inflate(layoutRes, null);
        if (customListener != null) {
            customListener.customLayout(root);
        }
        collectWheels(root);
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            WheelView wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            wheel.setMinValue(MIN[i]);
            wheel.setMaxValue(MAX[i]);
            wheel.setValue(now.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            if (i >= 3) {
                wheel.setFormatter(value -> value < 10 ? "0" + value : String.valueOf(value));
            }
            wheel.setVisibility(type == null || type[i] ? View.VISIBLE : View.GONE);
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
    }

    private void collectWheels(View view) {
        if (view instanceof WheelView) {
            int index = view.getId() == View.NO_ID ? -1
                    : NAMES.indexOf(view.getResources().getResourceEntryName(view.getId()));
            for (int i = 0; index < 0 && i < 6; i++) {
                if (wheels[i] == null) {
                    index = i;
                }
            }
            if (index >= 0 && wheels[index] == null) {
                wheels[index] = (WheelView) view;
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i));
            }
        }
    }

    // Reads the wheels into a date (fields without a wheel keep the current time) and reports it.
    public void returnData() {
        Calendar now = Calendar.getInstance();
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) {
            v[i] = wheels[i] != null ? wheels[i].getValue() : now.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        }
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(v[0], v[1] - 1, 1, v[3], v[4], v[5]);
        // The day wheel here always runs 1 to 31, so a day past the month's end, such as 31 in
        // April, is cut to the last day when read; the library instead narrows the day wheel as
        // year and month change.
        date.set(Calendar.DAY_OF_MONTH, Math.min(v[2], date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        listener.onTimeSelect(date.getTime(), root);
    }

    public <T extends View> T findViewById(int id) {
        return root.findViewById(id);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
