// Stands in for Android-PickerView's WheelView module (com.contrarywind.interfaces): a small
// replacement. Items implementing it are shown in the options picker by this text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
