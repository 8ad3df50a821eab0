// Stand-in for the Agoo part of the Umeng push SDK (only push 6.0.1 is served here, with native libraries): which ACCS
// configuration (by tag) push uses.
package com.taobao.agoo;

import android.content.Context;

public final class TaobaoRegister {

    private static String accsConfigTag = "default";

    private TaobaoRegister() {
    }

    public static void setAccsConfigTag(Context context, String tag) {
        accsConfigTag = tag;
    }
}
