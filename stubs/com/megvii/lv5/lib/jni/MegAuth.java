// Stand-in for the Megvii FaceID liveness SDK (native, not served here): the native licence holder. It takes no
// licence: nativeSetLicence always refuses (103, licence error), so no detection starts behind it.
package com.megvii.lv5.lib.jni;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

public class MegAuth {
    private static String licencePath = "";

    public static void nativeSetLicencePath(String path) {
        licencePath = path;
    }

    /** The device context the licence server is asked about. */
    public static String nativeGetContext(String uuid, String version) {
        try {
            String json = new JSONObject().put("uuid", uuid).put("version", version).put("path", licencePath).toString();
            return Base64.encodeToString(json.getBytes(), Base64.NO_WRAP);
        } catch (JSONException e) {
            return "";
        }
    }

    public static int nativeSetLicence(String licence) {
        return 103;
    }

    /** Expiry (seconds) of the held licence: none is held. */
    public static long nativeGetExpireTime(String version) {
        return 0L;
    }
}
