// Stand-in for the YImagePicker library (not served here): the picker's look (colours, status bar),
// returned by IPickerPresenter.getUiConfig.
package com.ypx.imagepicker.views;

/**
 * Only stores what its setters are given; with no getters, nothing reads the values back.
 */
public class PickerUiConfig {

    private int themeColor;
    private boolean showStatusBar;
    private int statusBarColor;
    private int pickerBackgroundColor;
    private int previewBackgroundColor;

    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
    }

    public void setShowStatusBar(boolean showStatusBar) {
        this.showStatusBar = showStatusBar;
    }

    public void setStatusBarColor(int statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public void setPickerBackgroundColor(int pickerBackgroundColor) {
        this.pickerBackgroundColor = pickerBackgroundColor;
    }

    public void setPreviewBackgroundColor(int previewBackgroundColor) {
        this.previewBackgroundColor = previewBackgroundColor;
    }
}
