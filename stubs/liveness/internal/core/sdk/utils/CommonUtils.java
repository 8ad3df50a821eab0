// Stand-in for the Megvii FaceID liveness SDK (native, not served here): device id, app signature, byte helpers.
package liveness.internal.core.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

public class CommonUtils {
    /** SHA-1 of the package's first signing certificate, in hex; "" when it has none. */
    @SuppressWarnings("deprecation")
    public static String getSignature(Context context, String packageName) {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(signatures[0].toByteArray())) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDeviceId(Context context) {
        return context.getSharedPreferences("megvii_device", Context.MODE_PRIVATE).getString("device_id", "");
    }

    public static void saveDeviceId(Context context, String deviceId) {
        context.getSharedPreferences("megvii_device", Context.MODE_PRIVATE).edit().putString("device_id", deviceId).apply();
    }

    /** Big-endian int of the first four bytes. */
    public static int bytesToInt(byte[] bytes) {
        return ((bytes[0] & 0xff) << 24) | ((bytes[1] & 0xff) << 16) | ((bytes[2] & 0xff) << 8) | (bytes[3] & 0xff);
    }
}
