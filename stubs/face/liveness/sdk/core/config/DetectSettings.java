// Stand-in for the Megvii FaceID liveness SDK (native, not served here): the device's detection settings.
package face.liveness.sdk.core.config;

public class DetectSettings {
    public int uploadRetryCount = 3;
    public int qualityLevel;
    public boolean strictMode;
    public float scoreThreshold;
    public boolean captureHdPicture;
}
