// Stand-in for the Megvii FaceID liveness SDK (native, not served here): what the camera reports.
package face.liveness.sdk.core.camera;

import android.hardware.Camera;

import java.util.ArrayList;

public class CameraCallbacks {
    public interface OpenListener {
        void onCameraOpened();

        void onCameraClosed();

        void onCameraError();
    }

    public interface CaptureListener {
        void onPreviewFrame(byte[] data, Camera camera);

        void onPreviewSizesChanged(ArrayList<Camera.Size> sizes);

        void enqueueFrameHd(byte[] data);
    }
}
