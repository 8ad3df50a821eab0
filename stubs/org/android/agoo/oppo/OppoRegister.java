// Stand-in for the Umeng vendor push channels (org.android.agoo.*, not served here): there is no OPPO push
// service here, so registration only notes that it was asked for.
package org.android.agoo.oppo;

import android.content.Context;
import android.util.Log;

public final class OppoRegister {

    private OppoRegister() {
    }

    public static void register(Context context, String appKey, String appSecret) {
        Log.i("OppoRegister", "OPPO push not available; " + context.getPackageName() + " not registered");
    }
}
