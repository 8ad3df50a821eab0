// Stand-in for the Megvii FaceID liveness SDK (native, not served here): the face quality thresholds of a step.
package face.liveness.sdk.core.config;

public class LiveConfig {
    public float blurThreshold;
    public float brightnessMin;
    public float brightnessMax;
    public float yawThreshold;
    public float pitchThreshold;
    public float occlusionThreshold;
    public float faceSizeMin;
    public float faceSizeMax;
    public float eyeOpenThreshold;
    public float mouthOpenThreshold;
    public float integrityThreshold;
    public float centerOffsetX;
    public float centerOffsetY;
    public int minFaceCount;
}
