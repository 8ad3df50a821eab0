// Stand-in for the Megvii FaceID liveness SDK (native, not served here): the request/answer codec and frame checks. Requests go as
// they are; answers are AES-encrypted with the key the request sent.
package com.megvii.lv5.lib.jni;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class MegDelta {
    public static byte[] encodeDelta(byte[] data) {
        return data;
    }

    public static byte[] decodeParameter(String key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot decode: " + e.getMessage(), e);
        }
    }

    /** Whether the frame's mean brightness (NV21 Y plane) lies within [min, max], after a white balance step. */
    public static boolean checkWhite(byte[] data, int width, int height, int min, int max) {
        int mean = meanLuma(data, width, height);
        return mean >= min && mean <= max;
    }

    /** Whether the frame's mean brightness lies within [min, max], after an exposure step. */
    public static boolean checkExposure(byte[] data, int width, int height, int min, int max) {
        return checkWhite(data, width, height, min, max);
    }

    private static int meanLuma(byte[] data, int width, int height) {
        int n = Math.min(data.length, width * height);
        if (n <= 0) return 0;
        long sum = 0;
        for (int i = 0; i < n; i++) sum += data[i] & 0xff;
        return (int) (sum / n);
    }
}
