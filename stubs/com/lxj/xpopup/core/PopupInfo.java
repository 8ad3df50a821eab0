// Stand-in for the XPopup library (not served here): the placement settings a Builder gives a pop-up.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public View atView;
    public boolean hasShadowBg = true;
    public int offsetX;
    public int offsetY;
    /** 0: the content's own size. */
    public int popupWidth;
    public int popupHeight;
}
