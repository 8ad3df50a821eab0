// Stand-in for the Megvii FaceID liveness SDK (native, not served here): debug log.
package face.liveness.sdk.core.util;

import android.util.Log;

public class DetectLog {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
