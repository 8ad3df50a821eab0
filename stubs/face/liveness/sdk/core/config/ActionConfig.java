// Stand-in for the Megvii FaceID liveness SDK (native, not served here): which actions a detection asks for.
package face.liveness.sdk.core.config;

public class ActionConfig {
    public boolean blink;
    public boolean openMouth;
    public boolean shake;
    public boolean nod;
    public boolean checkEyes;
    public boolean checkMouth;
    public boolean checkFaceSize;
    public boolean checkOcclusion;
}
