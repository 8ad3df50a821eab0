// Stand-in for the Megvii FaceID liveness SDK (native, not served here): its GrantActivity screen, a plain screen that
// closes at once (the camera detection itself is not rebuilt; no licence lets it start).
package com.megvii.lv5.sdk.detect.guide;

import android.app.Activity;
import android.os.Bundle;

public class GrantActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
