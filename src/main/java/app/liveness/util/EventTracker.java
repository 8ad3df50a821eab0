package app.liveness.util;

import org.json.JSONArray;
import org.json.JSONObject;

/** Collects the tracked liveness events of one detection; the controller clears them when it finishes. */
public class EventTracker {
    public static JSONArray events = new JSONArray();
    public static JSONObject pendingEvent;

    public static synchronized void track(JSONObject event) {
        if (event != null) {
            events.put(event);
        }
    }
}
