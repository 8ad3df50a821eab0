// Stand-in for the Android-PickerView library (not served here): an item that gives its own text in a wheel.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
