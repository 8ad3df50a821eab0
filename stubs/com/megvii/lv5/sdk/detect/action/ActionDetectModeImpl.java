// Stand-in for the Megvii FaceID liveness SDK (native, not served here): the model of the action detection: the native
// detector's handle (0: none, as no licence lets one start) and its calls.
package com.megvii.lv5.sdk.detect.action;

import face.liveness.sdk.engine.result.DetectResult;

public class ActionDetectModeImpl {
    public long nativeHandle;
    public boolean whiteBalanceEnabled;

    public void init(int actionCount, int actionMode, int[] actionSequence, int actionTimeout, int mirrorTimeout,
                     int detectLevel, byte[] modelData) {
    }

    public void setWhiteBalanceEnabled(boolean enabled) {
        whiteBalanceEnabled = enabled;
    }

    /** The result for one frame; null without a native detector. */
    public DetectResult detect(byte[] data, int width, int height, int rotation, boolean flat) {
        return null;
    }

    /** The upload data: the parts one after another, each after its 4-byte length. */
    public byte[] packageDelta(String uploadInfo, boolean closeup, boolean videoReady, String livenessId, String videoKey,
                               byte[] video, byte[] noise, byte[] image, int pictureWidth, int pictureHeight) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (byte[] part : new byte[][]{uploadInfo.getBytes(), livenessId.getBytes(), videoKey.getBytes(), video, noise, image}) {
            out.write(part.length >>> 24);
            out.write(part.length >>> 16);
            out.write(part.length >>> 8);
            out.write(part.length);
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
