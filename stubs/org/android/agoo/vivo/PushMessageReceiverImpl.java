// Stand-in for the Umeng vendor push channels (org.android.agoo.*, not served here): the vivo channel's
// receiver, which would pass vivo's callbacks to Umeng; with no vivo service here it keeps the base behaviour.
package org.android.agoo.vivo;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class PushMessageReceiverImpl extends OpenClientPushMessageReceiver {
}
