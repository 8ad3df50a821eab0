// Stand-in for the Megvii FaceID liveness SDK (native, not served here): the base of its detection screens' presenters; holds
// the camera, the frame queues and the screen and model it drives (none here: no screen of it starts without a licence).
package com.megvii.lv5.sdk.base;

import java.util.concurrent.LinkedBlockingQueue;

import face.liveness.sdk.core.camera.CameraManager;

public class DetectBasePresenter<V, M> {
    public CameraManager mCameraManager = new CameraManager();
    public byte[] cameraData;
    public LinkedBlockingQueue<byte[]> mFrameDataQueue = new LinkedBlockingQueue<>();
    public LinkedBlockingQueue<byte[]> mFrameDataQueueHD = new LinkedBlockingQueue<>();
    private V view;
    private M model;

    public void init() {
    }

    public void detach() {
        view = null;
    }

    public boolean openCamera() {
        return false;
    }

    public V getView() {
        return view;
    }

    public M getModel() {
        return model;
    }

    public int getCameraWidth() {
        return mCameraManager.previewWidth;
    }

    public int getCameraHeight() {
        return mCameraManager.previewHeight;
    }

    /** Steps the exposure for the fail codes 6 (too dark) and 7 (too bright); true when it was changed. */
    public boolean changeExposure(int failCode, boolean enabled) {
        if (!enabled) return false;
        mCameraManager.controller.setExposure(failCode == 6 ? 1 : -1);
        return true;
    }
}
