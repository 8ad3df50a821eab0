// Stand-in for the China Mobile (CMIC) SSO SDK's LoginAuthActivity, bundled with the ShanYan one-key login SDK (not
// served here): the carrier's authorization screen. The stand-in never opens it; the class is only named (AutoSize
// cancel list).
package com.cmic.sso.sdk.activity;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
}
