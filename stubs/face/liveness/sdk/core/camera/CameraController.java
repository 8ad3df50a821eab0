// Stand-in for the Megvii FaceID liveness SDK (native, not served here): the camera's white balance, exposure and picture
// (no camera here: the settings are kept, no picture is taken).
package face.liveness.sdk.core.camera;

public class CameraController {
    public int whiteBalance;
    public int exposure;

    public void setWhiteBalance(int index) {
        whiteBalance = index;
    }

    public void setExposure(int index) {
        exposure = index;
    }

    public void takePicture(CameraCallbacks.CaptureListener listener) {
    }
}
