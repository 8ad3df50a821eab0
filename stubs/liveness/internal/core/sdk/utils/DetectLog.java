// Stand-in for the Megvii FaceID liveness SDK (native, not served here): debug log.
package liveness.internal.core.sdk.utils;

import android.util.Log;

public class DetectLog {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
