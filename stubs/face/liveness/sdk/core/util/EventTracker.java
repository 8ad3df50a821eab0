// Stand-in for the Megvii FaceID liveness SDK (native, not served here): the detection's tracked events and liveness ids.
package face.liveness.sdk.core.util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.UUID;

public class EventTracker {
    public static String lastLivenessId = "";
    private static String livenessId = "";
    private static JSONArray events = new JSONArray();

    public static synchronized void track(JSONObject event) {
        if (event != null) events.put(event);
    }

    /** Ends the batch of events (nothing is sent: no server takes them). */
    public static synchronized void flush() {
        events = new JSONArray();
    }

    public static synchronized String getLivenessId() {
        lastLivenessId = livenessId;
        livenessId = UUID.randomUUID().toString();
        return livenessId;
    }
}
