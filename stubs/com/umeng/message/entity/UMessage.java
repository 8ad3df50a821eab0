// Stand-in for the Umeng push SDK (only push 6.0.1 is served here, without this API): one push message, read from its
// JSON: {"msg_id": …, "body": {"title", "text", "ticker", …}, "extra": {key: value, …}}.
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {

    public String msgId;
    public String title;
    public String text;
    public String ticker;
    /** The app's own key/value pairs; empty when the message has none. */
    public Map<String, String> extra = new HashMap<>();

    private final JSONObject raw;

    /** Throws JSONException when the message has no "body" object. */
    public UMessage(JSONObject json) throws JSONException {
        raw = json;
        msgId = json.optString("msg_id");
        JSONObject body = json.getJSONObject("body");
        title = body.optString("title");
        text = body.optString("text");
        ticker = body.optString("ticker");
        JSONObject extras = json.optJSONObject("extra");
        if (extras != null) {
            for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extra.put(key, extras.optString(key));
            }
        }
    }

    public JSONObject getRaw() {
        return raw;
    }
}
