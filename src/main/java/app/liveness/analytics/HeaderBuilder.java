/*
 * Builds the property map sent for one detection. It holds the caller's biz token, the app's
 * package name, a fixed "android" OS marker, and the OS release, model and brand read from Build.
 * Each call returns a new mutable HashMap.
 */
package app.liveness.analytics;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/** The device and app properties sent once per detection with the "set_header" event. */
public class HeaderBuilder {
    private final Context context;

    public HeaderBuilder(Context context) {
        this.context = context;
    }

    public Map<String, Object> build(String bizToken) {
        Map<String, Object> headers = new HashMap<>();
        headers.put("biz_token", bizToken);
        headers.put("bundle_id", context.getPackageName());
        headers.put("os", "android");
        headers.put("os_version", Build.VERSION.RELEASE);
        headers.put("model", Build.MODEL);
        headers.put("brand", Build.BRAND);
        return headers;
    }
}
