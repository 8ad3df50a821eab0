// Stand-in for the Megvii FaceID liveness SDK (native, not served here): parsing of the server's device-risk
// configuration, and how long the held licence stays valid.
package app.common.util.sdk;

import android.content.Context;

import app.liveness.risk.DeviceRiskConfig;

import com.megvii.lv5.lib.jni.MegAuth;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class SdkHelper {
    public static DeviceRiskConfig deviceRiskConfig;

    public static List<DeviceRiskConfig.FileItem> parseFiles(JSONObject config) {
        List<DeviceRiskConfig.FileItem> items = new ArrayList<>();
        JSONArray array = config.optJSONArray("files");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            DeviceRiskConfig.FileItem item = new DeviceRiskConfig.FileItem();
            item.type = o.optString("type");
            item.path = o.optString("path");
            item.values = strings(o.optJSONArray("values"));
            items.add(item);
        }
        return items;
    }

    public static List<DeviceRiskConfig.PropertyItem> parseProperties(JSONObject config) {
        List<DeviceRiskConfig.PropertyItem> items = new ArrayList<>();
        JSONArray array = config.optJSONArray("property");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            DeviceRiskConfig.PropertyItem item = new DeviceRiskConfig.PropertyItem();
            item.key = o.optString("key");
            item.values = strings(o.optJSONArray("values"));
            items.add(item);
        }
        return items;
    }

    public static List<DeviceRiskConfig.ExecItem> parseExecs(JSONObject config) {
        List<DeviceRiskConfig.ExecItem> items = new ArrayList<>();
        JSONArray array = config.optJSONArray("exec");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            DeviceRiskConfig.ExecItem item = new DeviceRiskConfig.ExecItem();
            item.command = o.optString("command");
            item.values = strings(o.optJSONArray("values"));
            items.add(item);
        }
        return items;
    }

    /** Milliseconds the held licence stays valid. */
    public static long getValidDuration(Context context) {
        return Math.max(0L, MegAuth.nativeGetExpireTime("MegLiveStill 3.0.0A") * 1000L - System.currentTimeMillis());
    }

    private static List<String> strings(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
}
