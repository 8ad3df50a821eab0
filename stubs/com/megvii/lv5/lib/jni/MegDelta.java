// Stand-in for the Megvii FaceID liveness SDK (native, not served here): the request/answer codec. Requests go as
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
}
