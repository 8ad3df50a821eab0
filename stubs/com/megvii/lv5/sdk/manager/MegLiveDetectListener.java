// Stand-in for the Megvii FaceID liveness SDK (native, not served here): the caller's listener (1000 is success).
package com.megvii.lv5.sdk.manager;

public interface MegLiveDetectListener {
    void onPreDetectFinish(int code, String prompt);

    void onDetectFinish(int code, String prompt, String faceId);

    void onLivenessFileCallback(String filePath);
}
