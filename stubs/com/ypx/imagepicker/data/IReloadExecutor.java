// Stand-in for the YImagePicker library (not served here): the handle given to
// IPickerPresenter.interceptItemClick to reload the picker (type only: no member of it is called).
package com.ypx.imagepicker.data;

public interface IReloadExecutor {
}
