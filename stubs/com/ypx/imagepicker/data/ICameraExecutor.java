// Stand-in for the YImagePicker library (not served here): the handle given to
// IPickerPresenter.interceptCameraClick that opens the camera.
package com.ypx.imagepicker.data;

public interface ICameraExecutor {
    void takePhoto();
}
