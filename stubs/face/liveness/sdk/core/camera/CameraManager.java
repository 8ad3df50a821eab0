// Stand-in for the Megvii FaceID liveness SDK (native, not served here): the camera it detects with (no camera here).
package face.liveness.sdk.core.camera;

public class CameraManager {
    public CameraCallbacks.OpenListener cameraListener;
    public CameraController controller = new CameraController();
    public int cameraAngle;
    public int previewWidth;
    public int previewHeight;
    public int pictureWidth;
    public int pictureHeight;

    public boolean isFrontCamera() {
        return true;
    }
}
