// Stand-in for the Megvii FaceID liveness SDK (native, not served here): the configuration of one detection.
package face.liveness.sdk.core.config;

public class DetectConfig {
    public String bizToken = "";
    public int livenessType;
    public int actionCount;
    public int sdkType;
    public int livenessVideo;
    public int actionMode;
    public int[] actionSequence = new int[0];
    public int actionTimeout;
    public int mirrorTimeout;
    public int detectLevel;
    public int verticalCheckType;
    public int exposureMode;
    public ActionConfig actionConfig = new ActionConfig();
    public LiveConfig mirrorLiveConfig = new LiveConfig();
    public LiveConfig actionLiveConfig = new LiveConfig();
}
