// Stand-in for the Megvii FaceID liveness SDK (native, not served here): the native action detector; without a licence no
// detector handle is ever made, so the callers skip every call (handle 0).
package com.megvii.lv5.lib.jni;

public class MegActionLiveDetector {
    private static final MegActionLiveDetector INSTANCE = new MegActionLiveDetector();

    public static MegActionLiveDetector getInstance() {
        return INSTANCE;
    }

    public void nativeSetActionConfig(long handle, boolean blink, boolean openMouth, boolean shake, boolean nod,
                                      boolean checkEyes, boolean checkMouth, boolean checkFaceSize, boolean checkOcclusion) {
    }

    public void nativeSetLiveConfig(long handle, float a, float blur, float brightnessMin, float brightnessMax, float b,
                                    float yaw, float pitch, float pitch2, float occlusion, float faceSizeMin,
                                    float faceSizeMax, float eyeOpen, float mouthOpen, float integrity, float c,
                                    float centerOffsetX, float centerOffsetY, int minFaceCount, int qualityLevel,
                                    boolean strictMode, float scoreThreshold) {
    }

    public void nativeResetActionLiveDetect(long handle) {
    }

    public void nativeStartActionLiveDetect(long handle) {
    }

    public void nativeStopActionLiveDetect(long handle) {
    }

    public byte[] nativeActionGetImageBest(long handle) {
        return null;
    }

    public void nativeActionRelease(long handle) {
    }
}
