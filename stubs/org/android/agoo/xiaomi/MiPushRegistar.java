// Stand-in for the Umeng vendor push channels (org.android.agoo.*, not served here): there is no Xiaomi push
// service here, so registration only notes that it was asked for.
package org.android.agoo.xiaomi;

import android.content.Context;
import android.util.Log;

public final class MiPushRegistar {

    private MiPushRegistar() {
    }

    public static void register(Context context, String appId, String appKey) {
        Log.i("MiPushRegistar", "Xiaomi push not available; " + context.getPackageName() + " not registered");
    }
}
