// Stand-in for the Umeng vendor push channels (org.android.agoo.*, not served here): there is no Huawei push
// service here, so registration only notes that it was asked for.
package org.android.agoo.huawei;

import android.app.Application;
import android.util.Log;

public final class HuaWeiRegister {

    private HuaWeiRegister() {
    }

    public static void register(Application application) {
        Log.i("HuaWeiRegister", "Huawei push not available; " + application.getPackageName() + " not registered");
    }
}
