// Stand-in for the Umeng vendor push channels (org.android.agoo.*, not served here): there is no vivo push
// service here, so registration only notes that it was asked for.
package org.android.agoo.vivo;

import android.content.Context;
import android.util.Log;

public final class VivoRegister {

    private VivoRegister() {
    }

    public static void register(Context context) {
        Log.i("VivoRegister", "vivo push not available; " + context.getPackageName() + " not registered");
    }
}
