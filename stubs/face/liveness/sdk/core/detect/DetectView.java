// Stand-in for the Megvii FaceID liveness SDK (native, not served here): the detection screen a presenter drives.
package face.liveness.sdk.core.detect;

import android.content.Context;
import android.graphics.SurfaceTexture;

import face.liveness.sdk.core.camera.CameraManager;
import face.liveness.sdk.core.config.DetectConfig;
import face.liveness.sdk.core.surface.SurfaceCallbacks;

public interface DetectView {
    Context getContext();

    DetectConfig getDetectConfig();

    byte[] getModelData();

    int getRetryCount();

    String getVideoEncryptKey();

    void bindCamera(CameraManager camera, SurfaceCallbacks.TextureListener textureListener, SurfaceCallbacks.StateListener stateListener);

    void setCameraAvailable(boolean available);

    void setSurfaceTexture(SurfaceTexture texture);

    void onStepChanged(int step);

    void onActionChanged(int sequenceId, int sequenceType);

    void onActionsFinished();

    void onMirrorNotReady();

    void onWhiteBalanceStarted();

    void onWhiteBalanceRecorded(int result);

    void onDetectFinished(int result);

    void onUploadFinished(boolean success);

    void showTip(int type, int code);

    void updateStep(int step, int sequenceId, int result);

    void updateStepProgress(int step, float progress, String tip);
}
