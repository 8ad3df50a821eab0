// Stand-in for the Baidu Map SDK (vendor SDK with native renderer, not served here): SDK start-up. Keeps the privacy
// consent, the start-up state and the coordinate type; there is no key check or native library to load.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {

    private static boolean agreePrivacy;
    private static boolean initialized;
    private static CoordType coordType = CoordType.BD09LL;

    private SDKInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    /** Starts only after the privacy consent, as the SDK does. */
    public static void initialize(Context context) {
        initialized = agreePrivacy;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
