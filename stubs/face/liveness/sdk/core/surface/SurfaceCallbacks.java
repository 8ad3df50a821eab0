// Stand-in for the Megvii FaceID liveness SDK (native, not served here): what the preview surface reports.
package face.liveness.sdk.core.surface;

import android.graphics.SurfaceTexture;

public class SurfaceCallbacks {
    public interface TextureListener {
        void onSurfaceTextureAvailable(SurfaceTexture texture);
    }

    public interface StateListener {
        boolean openCamera();
    }
}
