// Stands in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView): a small
// replacement with only the members this app calls. Up to three linked NumberPicker columns in
// an AlertDialog; the second and third columns follow the selection to their left.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder options;
    private final LinearLayout row;
    private final NumberPicker[] columns = new NumberPicker[3];
    private List<? extends List<?>> items2;
    private List<? extends List<? extends List<?>>> items3;
    private AlertDialog dialog;

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
        row = new LinearLayout(options.context);
        if (options.bgColor != null) {
            row.setBackgroundColor(options.bgColor);
        }
        for (int i = 0; i < 3; i++) {
            NumberPicker column = new NumberPicker(options.context);
            column.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            column.setWrapSelectorWheel(false);
            // NumberPicker gains setTextColor and setTextSize only at API 29, so on older devices
            // this stub ignores the centre text colour and the content text size.
            // Android-PickerView draws its own wheel and applies both on every version.
            if (Build.VERSION.SDK_INT >= 29) {
                if (options.textColorCenter != null) {
                    column.setTextColor(options.textColorCenter);
                }
                if (options.contentTextSizeSp > 0) {
                    column.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                            options.contentTextSizeSp, options.context.getResources().getDisplayMetrics()));
                }
            }
            row.addView(column, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            columns[i] = column;
        }
        columns[0].setOnValueChangedListener((picker, oldValue, newValue) -> fillSecond(0, 0));
        columns[1].setOnValueChangedListener((picker, oldValue, newValue) -> fillThird(0));
    }

    // The lists are wildcards, not List<T>: the app calls these on an OptionsPickerView<*>, where
    // Kotlin would take nothing for a List<T> parameter.
    public void setPicker(List<?> items) {
        setPicker(items, null, null);
    }

    public void setPicker(List<?> items1, List<? extends List<?>> items2,
                          List<? extends List<? extends List<?>>> items3) {
        this.items2 = items2;
        this.items3 = items3;
        columns[1].setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        columns[2].setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        fill(columns[0], items1, options.selectOptions[0]);
        fillSecond(options.selectOptions[1], options.selectOptions[2]);
    }

    private void fillSecond(int selected2, int selected3) {
        if (items2 != null) {
            fill(columns[1], at(items2, columns[0].getValue()), selected2);
            fillThird(selected3);
        }
    }

    private void fillThird(int selected) {
        if (items3 != null) {
            fill(columns[2], at(at(items3, columns[0].getValue()), columns[1].getValue()), selected);
        }
    }

    private static <E> E at(List<? extends E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    // An empty list shows one blank row, so the selected index is then 0.
    private static void fill(NumberPicker column, List<?> items, int selected) {
        int count = items == null ? 0 : items.size();
        String[] names = new String[Math.max(count, 1)];
        names[0] = "";
        for (int i = 0; i < count; i++) {
            Object item = items.get(i);
            names[i] = item instanceof IPickerViewData
                    ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        column.setDisplayedValues(null);
        column.setMinValue(0);
        column.setMaxValue(names.length - 1);
        column.setDisplayedValues(names);
        column.setValue(Math.max(0, Math.min(selected, names.length - 1)));
    }

    public void show() {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(options.context)
                    .setTitle(options.title == null || options.title.isEmpty() ? null : options.title)
                    .setView(row)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (d, which) -> options.listener.onOptionsSelect(
                            columns[0].getValue(), columns[1].getValue(), columns[2].getValue(), row))
                    .create();
        }
        dialog.show();
        if (options.cancelColor != null) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(options.cancelColor);
        }
        if (options.submitColor != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(options.submitColor);
        }
    }
}
