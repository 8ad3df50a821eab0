/*
 * Holds shared liveness session state (context, listener and two timestamps) in a lazily created
 * singleton, and routes results to the registered listener. startLivenessActivity chooses which
 * screen to open after a successful config. notifyPreDetectFinish and finishDetection deliver
 * results and detach the listener, after which further reports are dropped.
 */
package app.liveness.license;

import app.liveness.util.EventTracker;
import app.liveness.util.PreferenceHelper;
import app.liveness.util.ResultCode;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.megvii.lv5.sdk.detect.action.ActionLivenessActivity;
import com.megvii.lv5.sdk.detect.color.FlashLivenessActivity;
import com.megvii.lv5.sdk.detect.guide.GrantActivity;
import com.megvii.lv5.sdk.manager.MegLiveDetectConfig;
import com.megvii.lv5.sdk.manager.MegLiveDetectListener;

import org.json.JSONArray;

public class LivenessController {

    /**
     * The instance is created when InstanceHolder is first accessed, so class initialisation gives
     * lazy, one-time construction.
     */
    public static final class InstanceHolder {
        public static final LivenessController instance = new LivenessController();
    }

    public Context context;
    public MegLiveDetectListener listener;
    /**
     * startTimestamp is the time of the start_get_license_and_config event; timestamp is the time
     * of the set_header profile event.
     */
    public long startTimestamp;
    public long timestamp;

    public static void startLivenessActivity(LivenessController controller,
                                              String apiKey,
                                              String videoKey,
                                              int livenessType, MegLiveDetectConfig config) {
        String msg = "startActivity: livenessType = " + livenessType;
        PreferenceHelper.put(controller.context, "credit_is_check", false);
        boolean isNormal = PreferenceHelper.getLivenessConfig(controller.context).showGrantPage;
        String errorMsg = PreferenceHelper.getLivenessConfig(controller.context).grantPageContent;
        // The grant page opens when it is enabled or has content. It receives the liveness type
        // even when that type is 0.
        if (isNormal || !TextUtils.isEmpty(errorMsg)) {
            Context context = controller.context;
            Intent intent = new Intent(context, GrantActivity.class);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity context such as
            // the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("liveness_type", livenessType);
            intent.putExtra("detect_config", config);
            intent.putExtra("videoKey", videoKey);
            intent.putExtra("apiKey", apiKey);
            context.startActivity(intent);
        } else {
            Intent ctx = null;
            // Types 1 and 3 open the flash screen and type 2 the action screen; any other type
            // returns without launching anything.
            if (livenessType == 1 || livenessType == 3) {
                ctx = new Intent(controller.context, FlashLivenessActivity.class);
            } else if (livenessType == 2) {
                ctx = new Intent(controller.context, ActionLivenessActivity.class);
            } else {
                return;
            }
            // These extra keys (detectConfig, livenessType) differ from the grant branch's names,
            // so each target reads its own keys.
            ctx.putExtra("detectConfig", config);
            ctx.putExtra("livenessType", livenessType);
            ctx.putExtra("videoKey", videoKey);
            ctx.putExtra("apiKey", apiKey);
            ctx.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            controller.context.startActivity(ctx);
        }
    }

    /**
     * Clears the queued and pending analytics events, then delivers the final result and, when
     * vkId is non-empty, the file id, before detaching the listener.
     */
    public void finishDetection(ResultCode result, String data, String vkId) {
        int errorCode = result.code;
        String message = result.message;

        synchronized (EventTracker.class) {
            // Replaced while holding the EventTracker class lock.
            EventTracker.events = new JSONArray();
        }
        EventTracker.pendingEvent = null;
        MegLiveDetectListener listener = this.listener;
        if (listener != null) {
            listener.onDetectFinish(errorCode, message, data);
            if (!TextUtils.isEmpty(vkId)) {
                listener.onLivenessFileCallback(vkId);
            }
            this.listener = null;
        }
    }

    public void finishWithResult(ResultCode result) {
        notifyPreDetectFinish(result.code, result.message);
    }

    public void notifyPreDetectFinish(int errorCode, String msg) {
        MegLiveDetectListener listener = this.listener;
        if (listener != null) {
            listener.onPreDetectFinish(errorCode, msg);
            // Code 1000 keeps the listener for later callbacks. Any other code detaches it, so
            // further notifications are dropped.
            if (errorCode != 1000) {
                this.listener = null;
            }
        }
    }
}
