// Stand-in for the Umeng push SDK (only push 6.0.1 is served here, without this API): the default notification
// channel of push messages (API 26+), created on first use.
package com.umeng.message.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public final class UPushNotificationChannel {

    private static final String DEFAULT_CHANNEL_ID = "upush_default";
    private static final String DEFAULT_CHANNEL_NAME = "默认通知";

    private UPushNotificationChannel() {
    }

    public static NotificationChannel getDefaultMode(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = manager.getNotificationChannel(DEFAULT_CHANNEL_ID);
        if (channel == null) {
            channel = new NotificationChannel(DEFAULT_CHANNEL_ID, DEFAULT_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }
        return channel;
    }
}
