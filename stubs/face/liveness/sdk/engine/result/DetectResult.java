// Stand-in for the Megvii FaceID liveness SDK (native, not served here): the native detector's result for one frame.
package face.liveness.sdk.engine.result;

public class DetectResult {
    public int step;
    public int resultCode;
    public int sequenceId;
    public int sequenceType;
    public int failCode;
}
