// Stand-in for the YImagePicker library (not served here): the selection settings passed to the
// presenter's intercept hooks (type only: no member of it is called).
package com.ypx.imagepicker.bean.selectconfig;

public class BaseSelectConfig {
}
