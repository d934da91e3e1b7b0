// Stands in for Android-PickerView (com.bigkoo.pickerview): a small replacement with only the
// members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
