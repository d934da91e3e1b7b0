// Stands in for MyPicker (com.example.liangmutian.mypicker.DateUtil): a small replacement with
// only the members this app calls.
package com.example.liangmutian.mypicker;

import java.util.Calendar;

public class DateUtil {
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
