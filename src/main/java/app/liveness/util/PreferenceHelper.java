/*
 * Reads and writes the liveness settings in one private SharedPreferences file. put stores a value
 * with the editor method that matches its runtime type. getLivenessConfig parses the stored
 * configuration JSON string into a LivenessConfig, and falls back to its defaults when nothing
 * usable is stored.
 */
package app.liveness.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/** The liveness settings kept between detections (licence, configuration from the server, flags). */
public class PreferenceHelper {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("megvii_liveness", Context.MODE_PRIVATE);
    }

    /**
     * Boolean, Integer and Long keep their types. Any other value, Double included, is stored as
     * String.valueOf(value), so a null value is saved as the text "null". apply writes in the
     * background and does not report failure.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /** The liveness configuration the server sent last ("megvii_liveness_config"). */
    public static LivenessConfig getLivenessConfig(Context context) {
        LivenessConfig config = new LivenessConfig();
        try {
            // A missing key parses as "{}", which gives showGrantPage false and empty content.
            // Malformed JSON is caught below and leaves the same defaults. Only a value that
            // optInt reads as exactly 1 turns the grant page on.
            JSONObject json = new JSONObject(prefs(context).getString("megvii_liveness_config", "{}"));
            config.showGrantPage = json.optInt("show_grant_page", 0) == 1;
            config.grantPageContent = json.optString("grant_page_content", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return config;
    }

    public static class LivenessConfig {
        public boolean showGrantPage;
        public String grantPageContent = "";
    }
}
