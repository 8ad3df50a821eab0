// Stand-in for the YImagePicker library (not served here): the picker grid's adapter, passed to
// IPickerPresenter.interceptItemClick (type only: no member of it is called).
package com.ypx.imagepicker.adapter;

public class PickerItemAdapter {
}
