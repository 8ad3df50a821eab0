// Stand-in for the Umeng common SDK (com.umeng.umsdk:common; its companion asms ships a native library and init reports
// to Umeng's servers): keeps the consent, keys and log switch that the app sets; nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean policyGranted;
    private static boolean logEnabled;
    private static String appKey;
    private static String channel;
    private static String pushSecret;
    private static int deviceType;
    private static boolean initialized;

    private UMConfigure() {
    }

    /** The user's answer to the privacy policy; init does nothing until it is true. */
    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
    }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    public static void init(Context context, String key, String channelName, int type, String secret) {
        if (!policyGranted) return;
        appKey = key;
        channel = channelName;
        deviceType = type;
        pushSecret = secret;
        initialized = true;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
