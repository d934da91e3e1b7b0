// Stands in for MyPicker (com.example.liangmutian.mypicker.DatePickerDialog): a small replacement
// with only the members this app calls: an android.widget.DatePicker in an AlertDialog.
package com.example.liangmutian.mypicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Builder.create puts a platform DatePicker in a dialog, set to the preset date and bounded by the
 * optional years. The confirm button reports the pick with a 1-based month, and every cancel, the
 * cancel button included, ends in onCancel.
 */
public class DatePickerDialog extends AlertDialog {
    public interface OnDateSelectedListener {
        // {year, month 1-12, day}
        void onDateSelected(int[] dates);

        void onCancel();
    }

    private DatePickerDialog(Context context) {
        super(context);
    }

    public static class Builder {
        // Bounds of the pickable dates; 0 leaves that side open. The minimum month and day are 1-based.
        public int maxYear;
        public int minYear;
        public int minMonth = 1;
        public int minDay = 1;
        private final Context context;
        private OnDateSelectedListener listener;
        private final Calendar selected = Calendar.getInstance();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        // The app passes each part of the date to preselect minus one (year - 1, month 0-11,
        // day - 1), so these add the one back.
        public Builder setSelectYear(int year) {
            selected.set(Calendar.YEAR, year + 1);
            return this;
        }

        public Builder setSelectMonth(int month) {
            selected.set(Calendar.MONTH, month);
            return this;
        }

        public Builder setSelectDay(int day) {
            selected.set(Calendar.DAY_OF_MONTH, day + 1);
            return this;
        }

        public void setMaxYear(int maxYear) {
            this.maxYear = maxYear;
        }

        public void setMinYear(int minYear) {
            this.minYear = minYear;
        }

        public Dialog create(boolean cancelable) {
            DatePicker picker = new DatePicker(context);
            Calendar bound = Calendar.getInstance();
            if (minYear > 0) {
                bound.set(minYear, minMonth - 1, minDay, 0, 0, 0);
                picker.setMinDate(bound.getTimeInMillis());
            }
            if (maxYear > 0) {
                bound.set(maxYear, Calendar.DECEMBER, 31, 23, 59, 59);
                picker.setMaxDate(bound.getTimeInMillis());
            }
            picker.updateDate(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH),
                    selected.get(Calendar.DAY_OF_MONTH));
            DatePickerDialog dialog = new DatePickerDialog(context);
            dialog.setView(picker);
            dialog.setCancelable(cancelable);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", (d, which) -> {
                if (listener != null) {
                    listener.onDateSelected(new int[]{picker.getYear(), picker.getMonth() + 1,
                            picker.getDayOfMonth()});
                }
            });
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (d, which) -> d.cancel());
            dialog.setOnCancelListener(d -> {
                if (listener != null) {
                    listener.onCancel();
                }
            });
            return dialog;
        }
    }
}
