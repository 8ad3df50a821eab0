// Stand-in for the Megvii ID-card quality SDK (native, not served here): its card capture screen, a plain screen that
// closes at once without a result (the camera detection is not rebuilt; no licence lets it start).
package com.megvii.demo.activity;

import android.app.Activity;
import android.os.Bundle;

public class IDCardDetectActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
