// Stand-in for the Megvii ID-card quality SDK (native, not served here): the detection settings kept between runs.
package com.megvii.demo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class Configuration {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("megvii_idcard", Context.MODE_PRIVATE);
    }

    public static void setIsVertical(Context context, boolean vertical) {
        prefs(context).edit().putBoolean("is_vertical", vertical).apply();
    }

    /** 1 the front of the card, 2 the back. */
    public static void setCardType(Context context, int type) {
        prefs(context).edit().putInt("card_type", type).apply();
    }

    /** A device id made once and kept. */
    public static String getUUID(Context context) {
        String uuid = prefs(context).getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs(context).edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }
}
