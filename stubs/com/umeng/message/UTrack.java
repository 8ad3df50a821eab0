// Stand-in for the Umeng push SDK (only push 6.0.1 is served here, without this API; the real one reports to Umeng's
// servers): message statistics, written to the log only.
package com.umeng.message;

import android.app.Notification;
import android.util.Log;

import com.umeng.message.entity.UMessage;

public final class UTrack {

    private static final String TAG = "UTrack";
    private static final UTrack INSTANCE = new UTrack();

    private UTrack() {
    }

    public static UTrack getInstance() {
        return INSTANCE;
    }

    public void trackMsgShow(UMessage message, Notification notification) {
        Log.i(TAG, "show " + message.msgId);
    }

    public void trackMsgClick(UMessage message) {
        Log.i(TAG, "click " + message.msgId);
    }

    public void trackMsgDismissed(UMessage message) {
        Log.i(TAG, "dismissed " + message.msgId);
    }
}
