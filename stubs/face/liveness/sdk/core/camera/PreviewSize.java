// Stand-in for the Megvii FaceID liveness SDK (native, not served here): the camera preview's size.
package face.liveness.sdk.core.camera;

public class PreviewSize {
    public static int width;
    public static int height;
}
