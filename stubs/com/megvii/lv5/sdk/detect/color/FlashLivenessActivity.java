// Stand-in for the Megvii FaceID liveness SDK (native, not served here): its FlashLivenessActivity screen, a plain screen that
// closes at once (the camera detection itself is not rebuilt; no licence lets it start).
package com.megvii.lv5.sdk.detect.color;

import android.app.Activity;
import android.os.Bundle;

public class FlashLivenessActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
