// Stand-in for the Megvii FaceID liveness SDK (native, not served here): the SDK log that MegLiveManager.getSDKLog hands out.
package liveness.internal.core.sdk.utils;

public class EventTracker {
    public static String sdkLog = "";
}
