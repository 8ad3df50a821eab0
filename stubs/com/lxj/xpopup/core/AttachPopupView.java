// Stand-in for the XPopup library (not served here): a small pop-up attached to the view it was built at.
package com.lxj.xpopup.core;

import android.content.Context;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }
}
