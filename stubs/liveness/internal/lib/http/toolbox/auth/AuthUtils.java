// Stand-in for the Megvii FaceID liveness SDK (native, not served here): checks of the model file and the licence
// that MegAuth holds.
package liveness.internal.lib.http.toolbox.auth;

import android.content.Context;
import android.util.Base64;

import com.megvii.lv5.lib.jni.MegAuth;

import java.io.File;

public class AuthUtils {
    /** The model file is there and not empty. */
    public static boolean checkModel(Context context, String modelPath, String modelName) {
        File file = new File(modelPath);
        return file.isFile() && file.length() > 0;
    }

    /** Milliseconds until the held licence expires; 0 when none is held. */
    public static long getLicenseExpireTime(Context context) {
        long expire = MegAuth.nativeGetExpireTime("MegLiveStill 3.0.0A") * 1000L;
        return Math.max(0L, expire - System.currentTimeMillis());
    }

    public static String encodeBytes(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
