// Stand-in for the Megvii FaceID liveness SDK (native, not served here): whether the device is rooted (an su
// binary on the usual paths).
package liveness.internal.core.sdk.manager;

import java.io.File;

public class RootChecker {
    private static final RootChecker INSTANCE = new RootChecker();

    public static RootChecker getInstance() {
        return INSTANCE;
    }

    public boolean isRooted() {
        for (String path : new String[]{"/system/bin/su", "/system/xbin/su", "/sbin/su"}) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
