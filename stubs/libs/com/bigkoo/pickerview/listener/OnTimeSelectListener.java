// Stands in for Android-PickerView (com.bigkoo.pickerview): a small replacement with only the
// members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
