// Stand-in for the ShanYan one-key login SDK's ShanYanOneKeyActivity (the vendor SDK is not served here): the SDK's own
// authorization screen. The stand-in never opens it; the class is only named (AutoSize cancel list).
package com.chuanglan.shanyan_sdk.view;

import android.app.Activity;

public class ShanYanOneKeyActivity extends Activity {
}
