// Stand-in for the Umeng vendor push channels (org.android.agoo.*, not served here): the Xiaomi channel's
// receiver, which would pass Xiaomi's callbacks to Umeng; with no Xiaomi service here it keeps the base behaviour.
package org.android.agoo.xiaomi;

import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class MiPushBroadcastReceiver extends PushMessageReceiver {
}
