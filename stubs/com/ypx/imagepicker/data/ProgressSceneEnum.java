// Stand-in for the YImagePicker library (not served here): which step a progress dialog is shown for.
package com.ypx.imagepicker.data;

public enum ProgressSceneEnum {
    crop
}
