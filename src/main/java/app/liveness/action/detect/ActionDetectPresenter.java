/*
 * Runs one action-liveness session on Android. Camera preview frames are queued by onPreviewFrame,
 * a background DetectThread passes each one to the model's detect call, and handleDetectResult
 * turns the returned step into UI updates, tracking events, recorder starts and stops, and native
 * threshold changes. The steps run from a mirror stage (0) through action prompts (3) to an end
 * stage (6), and on to a calibration stage (7) when white balance or exposure control is
 * supported. Stopping the action recorder fires mirrorCallback, which gathers the video and best
 * image and calls finishDetect to encrypt the files and report the result. Separately, autoUpload
 * and autoUploadWhiteBalance each set one of two completion flags, and the view gets
 * onUploadFinished once both are set.
 */
package app.liveness.action.detect;

import face.liveness.sdk.core.camera.CameraCallbacks;
import face.liveness.sdk.core.camera.PreviewSize;
import face.liveness.sdk.core.config.ActionConfig;
import face.liveness.sdk.core.config.DetectConfig;
import face.liveness.sdk.core.config.DetectSettings;
import face.liveness.sdk.core.config.LiveConfig;
import face.liveness.sdk.core.detect.DetectView;
import app.liveness.license.LivenessController;
import face.liveness.sdk.core.media.recorder.MediaEncoder;
import face.liveness.sdk.core.media.recorder.VideoEncoder;
import face.liveness.sdk.core.media.recorder.VideoRecorder;
import face.liveness.sdk.core.network.UploadCallback;
import face.liveness.sdk.core.network.UploadClient;
import face.liveness.sdk.core.render.RingRenderer;
import face.liveness.sdk.core.surface.SurfaceCallbacks;
import face.liveness.sdk.core.track.TrackEvents;
import face.liveness.sdk.core.util.DetectLog;
import face.liveness.sdk.core.util.EventTracker;
import face.liveness.sdk.core.util.LivenessUtils;
import face.liveness.sdk.core.util.OrientationListener;
import face.liveness.sdk.core.util.RingBuffer;
import face.liveness.sdk.engine.result.DetectResult;
import face.liveness.sdk.engine.screen.ScreenLightController;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.text.TextUtils;

import com.megvii.lv5.lib.jni.MegActionLiveDetector;
import com.megvii.lv5.lib.jni.MegDelta;
import com.megvii.lv5.sdk.base.DetectBasePresenter;
import com.megvii.lv5.sdk.detect.action.ActionDetectModeImpl;
import com.megvii.lv5.sdk.result.LivenessFile;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the camera open, preview texture, capture and surface-state callbacks, so the camera
 * manager and view bound in init report back here. The model type supplies detect, packageDelta
 * and the nativeHandle that guards every native detector call.
 */
public class ActionDetectPresenter extends DetectBasePresenter<DetectView, ActionDetectModeImpl>
    implements CameraCallbacks.OpenListener, SurfaceCallbacks.TextureListener,
    CameraCallbacks.CaptureListener, SurfaceCallbacks.StateListener {
  /**
   * Step code of the latest DetectResult, written on the detect thread and volatile so other
   * threads read the newest value. It is assigned before the mirror gate in handleDetectResult, so
   * it can hold 6 or 7 while lastStep still holds the previous step.
   */
  public volatile int currentStep = -1;//当前活体步骤
  /**
   * Compared with currentStep so step-entry work runs once per transition. It is updated only
   * after the entry block, and not at all when the mirror gate returns early, so a gated
   * transition is handled on a later frame.
   */
  public int lastStep = -1;//上一次活体步骤
  /**
   * Action type of the action in progress, taken from result.sequenceType. It stays -1 until the
   * first action starts, which tells the step-3 path there is no earlier action to close out.
   */
  public int sequenceIndex = -1;//当前动作类型
  /**
   * Position of the current action in the sequence. Tracking events report it plus one, so action
   * 0 is logged as 1. It is reset to -1 on each entry to step 0.
   */
  public int lastSequenceId = -1;//上一次动作下标
  /**
   * Last pre-check fail code that was tracked, so a run of frames with the same code produces one
   * event rather than one per frame.
   */
  public int lastFailStep = -1;//上一次前置检测失败码
  /**
   * Set in startDetect from the camera angle, minus 180 for a back camera. It is passed to detect
   * and used as (360 - cameraRotation) % 360 when rotating frames.
   */
  public int cameraRotation;//相机旋转角度
  /**
   * Number of actions. init replaces this default with detectConfig.actionCount and passes it to
   * the model's init.
   */
  public int stepCount = 10;
  /**
   * Copied from detectConfig in init. isOritationFlat checks orientation on every frame when this
   * is 1, and only in the first 2000 ms after startDetect when it is 2.
   */
  public int verticalCheckType = 0;

  /**
   * Created and started by startDetect and set to null by stopDetect. stopDetect does nothing
   * while it is null.
   */
  public DetectThread detectThread;//检测线程
  /**
   * Created at the end of init, queried by isOritationFlat and unregistered from its sensor
   * manager in detach.
   */
  public OrientationListener orientationListener;

  public DetectConfig detectConfig;

  public long startTimeMillis = 0;
  public String livenessSdkName = "";
  /**
   * Upright-rotated frames waiting to be written to the action video. init builds it with the
   * argument 10; it is filled at step 3 and at the end steps, then handed to
   * videoRecorder.addFrames and cleared.
   */
  public LinkedList<byte[]> datas;
  /**
   * Action-stage recorder, started on entry to step 3 with mirrorCallback as its stop listener.
   * stopRecording stops it, keeps its output path in videoPath and clears the reference.
   */
  public VideoRecorder videoRecorder; //视频录制
  /**
   * Calibration recorder, started on a successful entry to step 7. stopWhiteBalanceRecording stops
   * it and stores its output path in whiteBalanceResultPath.
   */
  public VideoRecorder whiteBalanceRecorder; //视频录制
  /**
   * When true, each recorder gets a VideoEncoder carrying its stop listener. mirrorCallback, and
   * the finishDetect call it makes, are wired through that encoder.
   */
  public boolean isSaveImage = true;
  public String videoPath = "";
  /**
   * Result code from the latest step transition: -1 before any transition, and 0 is treated as a
   * pass. This is the value reported to the view through onDetectFinished.
   */
  public int detectResult = -1;
  public String imageFilePath = "";
  /**
   * livenessVideo value from the config. Values 1 or 2 enable video upload and 1 or 3 enable image
   * saving, each only when a video encrypt key is present.
   */
  public int getLivenessVideo = 0;

  /**
   * Held only while detach releases the native detector.
   */
  public Object lock = new Object();

  /**
   * Retry limit for uploads that fail with a negative or 500 status. init replaces the default
   * with uploadRetryCount.
   */
  public int MAX_COUNT = 3;
  /**
   * Failure counters for autoUpload and autoUploadWhiteBalance respectively. They are fields, so
   * retries add up across every call on this presenter.
   */
  public int upload_closeup_TimedOut_count = 0;
  public int upload_farview_TimedOut_count = 0;

  /**
   * Loaded in init. It supplies the retry limit, the quality values passed to the native config,
   * and the captureHdPicture switch read by finishDetect and buildUploadPayload.
   */
  public DetectSettings mDetectSettings;
  /**
   * Files gathered for encryption: step images from saveStepImage, plus the video and best image
   * added in mirrorCallback. finishDetect packs them.
   */
  public List<LivenessFile> mLivenessFiles = new ArrayList<>();
  /**
   * Calibration state: the number of settings to step through before checking a frame, the bounds
   * passed to that check, and the next setting index to apply. The values come from the
   * white-balance source when supported, and otherwise from the exposure source.
   */
  public int whiteBalanceCount, whiteBalanceMinValue, whiteBalanceMaxValue, whiteBalanceIndex = 0;
  /**
   * Setting index at which the calibration stage is accepted whatever the frame check says.
   */
  public int whiteBalanceLimit;
  public boolean whiteBalanceResult = false;
  /**
   * Gate for steps 6 and 7: while false, handleDetectResult calls onMirrorNotReady and skips the
   * frame. It is cleared on each entry to step 0 and set outside this file.
   */
  public volatile boolean isShouldDetectMirror = false;
  /**
   * Device support flags read in init. They choose white balance over exposure for calibration,
   * and when both are false the session ends at step 6 instead of 7.
   */
  public boolean whiteBalanceAvailablily, exposureAvailability;

  /**
   * Wires the camera and view, recreates the image folder, loads settings and config, and
   * initialises the model before pushing native configuration. Every native call checks
   * nativeHandle and is skipped while it is 0. init must run before startDetect, which reads
   * detectConfig and the model.
   */
  @Override
  public void init() {
    super.init();
    RingRenderer renderer = RingRenderer.INSTANCE;
    renderer.progress = 0;
    renderer.ringScale = 0.95f;
    mCameraManager.cameraListener = this;
    getView().bindCamera(mCameraManager, this, this);
    // The vendorImage folder is deleted through deleteFile if present, then recreated.
    // imageFilePath points at it for saveStepImage and the best image.
    File root = getView().getContext().getFilesDir();
    File file = new File(root, "vendorImage");
    if (file.exists()) {
      LivenessUtils.deleteFile(file);
    }
    file.mkdirs();

    mDetectSettings = LivenessUtils.getDetectSettings(getView().getContext());
    MAX_COUNT = mDetectSettings.uploadRetryCount;
    imageFilePath = file.getAbsolutePath();
    detectConfig = getView().getDetectConfig();
    getLivenessVideo = detectConfig.livenessVideo;

    datas = new RingBuffer<>(10);

    String videoLog = "init: getLivenessVideo = " + getLivenessVideo;
    String keyLog = "init: VideoEncryptKey = " + getView().getVideoEncryptKey();

    stepCount = detectConfig.actionCount;
    livenessSdkName = detectConfig.sdkType == 1 ? "liveness-sdk" : "FaceIDZFAC";

    whiteBalanceAvailablily = LivenessUtils.isWhiteBalanceSupported(getView().getContext());
    exposureAvailability = LivenessUtils.isExposureSupported(getView().getContext());
    // Each calibration parameter comes from the white-balance source when that is supported,
    // otherwise from the exposure source, so the step-7 loop uses one consistent set of bounds.
    whiteBalanceCount = whiteBalanceAvailablily ?
        LivenessUtils.getWhiteBalanceCount(getView().getContext()) :
        LivenessUtils.getExposureCount(getView().getContext());
    whiteBalanceLimit = whiteBalanceAvailablily ?
        LivenessUtils.getWhiteBalanceLimit(getView().getContext()) :
        LivenessUtils.getExposureLimit(getView().getContext());
    whiteBalanceMinValue = whiteBalanceAvailablily ?
        LivenessUtils.getWhiteBalanceMin(getView().getContext()) :
        LivenessUtils.getExposureMin(getView().getContext());
    whiteBalanceMaxValue = whiteBalanceAvailablily ?
        LivenessUtils.getWhiteBalanceMax(getView().getContext()) :
        LivenessUtils.getExposureMax(getView().getContext());
    // Model init runs before applyLiveConfig and nativeSetActionConfig, both of which read
    // model.nativeHandle.
    getModel()
        .init(stepCount, detectConfig.actionMode, detectConfig.actionSequence,
            detectConfig.actionTimeout, detectConfig.mirrorTimeout, detectConfig.detectLevel,
            getView().getModelData());
    // The session starts with mirror-stage thresholds. Step 3 later swaps in actionLiveConfig and
    // step 0 restores these.
    applyLiveConfig();

    ActionConfig actionConfig = detectConfig.actionConfig;
    ActionDetectModeImpl model = getModel();
    boolean blink = actionConfig.blink;
    boolean openMouth = actionConfig.openMouth;
    boolean shake = actionConfig.shake;
    boolean nod = actionConfig.nod;
    boolean checkEyes = actionConfig.checkEyes;
    boolean checkMouth = actionConfig.checkMouth;
    boolean checkFaceSize = actionConfig.checkFaceSize;
    boolean checkOcclusion = actionConfig.checkOcclusion;
    if (model.nativeHandle != 0L) {
      MegActionLiveDetector.getInstance()
          .nativeSetActionConfig(model.nativeHandle, blink, openMouth, shake, nod, checkEyes,
              checkMouth, checkFaceSize, checkOcclusion);
    }
    // With neither control there is no calibration stage, so the image-side upload flag is preset
    // and onUploadFinished waits only on the video-side flag.
    if (!whiteBalanceAvailablily && !exposureAvailability) {
      hasUploadImage = true;
    } else {
      getModel().setWhiteBalanceEnabled(true);
    }
    verticalCheckType = detectConfig.verticalCheckType;

    String verticalLog = "init: mVerticalCheckType = " + verticalCheckType;
    orientationListener = new OrientationListener(getView().getContext());
  }

  /**
   * Video is included for livenessVideo 1 or 2 with a non-empty encrypt key. For example, 3 with a
   * key gives false here but true in isUploadImage.
   */
  public static boolean isUploadVideo(ActionDetectPresenter presenter) {
    int livenessVideo = presenter.getLivenessVideo;
    return (livenessVideo == 1 || livenessVideo == 2) && !TextUtils
        .isEmpty(presenter.getView().getVideoEncryptKey());
  }

  // ================================================
  // 检测相关
  // ================================================
  public void startDetect() {
    // Records the session start time and frame rotation, logs enter_liveness, then resets and
    // starts the native detector before the thread starts, so the first frame taken reaches a
    // freshly started detector. Any exception is printed, and detection is then not started.
    try {
      DetectLog.debug("ActionDetect", "startDetect...");
      detectThread = new DetectThread();
      long s = System.currentTimeMillis();
      // startTimeMillis anchors the 2000 ms orientation window in isOritationFlat.
      startTimeMillis = System.currentTimeMillis();
      cameraRotation = mCameraManager.cameraAngle;
      // Back-camera frames are offset by 180 degrees. An angle of 90 becomes -90, which (360 - r)
      // % 360 turns into 450 % 360 = 90.
      if (!mCameraManager.isFrontCamera()) {
        cameraRotation -= 180;
      }
      if (detectThread != null) {
        DetectConfig config = detectConfig;
        String bizToken = config.bizToken;
        int livenessType = config.livenessType;
        JSONObject json;
        // On a JSON error the event object becomes null, and that value is still handed to
        // EventTracker.track. Every tracking event below follows the same pattern.
        try {
          json = new JSONObject();
          json.put("type", "track");
          json.put("project", TrackEvents.project);
          json.put("event_id", UUID.randomUUID().toString());
          json.put("time", System.currentTimeMillis());
          json.put("event", "enter_liveness");
          JSONObject properties = new JSONObject();
          properties.put("liveness", livenessType);
          properties.put("biz_token", bizToken);
          properties.put("try_times", 0);
          json.put("properties", properties);
        } catch (JSONException e) {
          e.printStackTrace();
          json = null;
        }
        EventTracker.track(json);
        ActionDetectModeImpl model = getModel();
        // Reset is issued before start, and both are skipped once detach has zeroed the handle.
        if (model.nativeHandle != 0L) {
          MegActionLiveDetector.getInstance().nativeResetActionLiveDetect(model.nativeHandle);
        }
        ActionDetectModeImpl startModel = getModel();
        if (startModel.nativeHandle != 0L) {
          MegActionLiveDetector.getInstance().nativeStartActionLiveDetect(startModel.nativeHandle);
        }
        // running is set before start so the loop's first check passes.
        detectThread.running = true;
        detectThread.start();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void stopDetect() {
    // Clearing running and interrupting ends the loop: the interrupt wakes a thread blocked in
    // take, and the exception breaks the loop. Nulling detectThread makes later calls no-ops, and
    // then the native detector is stopped. handleDetectResult calls this at step 6, that is, on
    // the detect thread itself.
    try {
      if (detectThread != null) {
        DetectLog.debug("ActionDetect", "stopDetect...");
        detectThread.running = false;
        detectThread.interrupt();
        detectThread = null;
        ActionDetectModeImpl model = getModel();
        if (model.nativeHandle != 0L) {
          MegActionLiveDetector.getInstance().nativeStopActionLiveDetect(model.nativeHandle);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Pushes mirror-stage thresholds from mirrorLiveConfig, together with the quality settings, to
   * the native detector, skipping the call when nativeHandle is 0. The step-3 branch sends the
   * same argument list built from actionLiveConfig, so the two argument orders must stay in step.
   */
  public final void applyLiveConfig() {
    LiveConfig config = detectConfig.mirrorLiveConfig;
    ActionDetectModeImpl model = getModel();
    float blurThreshold = config.blurThreshold;
    float brightnessMin = config.brightnessMin;
    float brightnessMax = config.brightnessMax;
    float yawThreshold = config.yawThreshold;
    float pitchThreshold = config.pitchThreshold;
    float occlusionThreshold = config.occlusionThreshold;
    float faceSizeMin = config.faceSizeMin;
    float faceSizeMax = config.faceSizeMax;
    float eyeOpenThreshold = config.eyeOpenThreshold;
    float mouthOpenThreshold = config.mouthOpenThreshold;
    float integrityThreshold = config.integrityThreshold;
    float centerOffsetX = config.centerOffsetX;
    float centerOffsetY = config.centerOffsetY;
    int minFaceCount = config.minFaceCount;
    DetectSettings settings = mDetectSettings;
    int qualityLevel = settings.qualityLevel;
    boolean strictMode = settings.strictMode;
    float scoreThreshold = settings.scoreThreshold;
    if (model.nativeHandle != 0L) {
      MegActionLiveDetector.getInstance()
          .nativeSetLiveConfig(model.nativeHandle, 0.5F, blurThreshold, brightnessMin,
              brightnessMax, 0.5F, yawThreshold, pitchThreshold, pitchThreshold,
              occlusionThreshold, faceSizeMin, faceSizeMax, eyeOpenThreshold, mouthOpenThreshold,
              integrityThreshold, 0.99F, centerOffsetX, centerOffsetY, minFaceCount, qualityLevel,
              strictMode, scoreThreshold);
    }
  }
  // ================================================
  // 检测相关
  // ================================================

  @Override
  public void onPreviewFrame(byte[] data, Camera camera) {
    // Runs on the camera callback: keeps the latest frame in cameraData and queues it for
    // DetectThread. Null frames are dropped.
    if (data != null) {
      cameraData = data;
      mFrameDataQueue.offer(data);
    }
  }

  @Override
  public void onPreviewSizesChanged(ArrayList<Camera.Size> sizes) {
  }

  /**
   * Receives the high-resolution capture requested by finishDetect. The frame is queued for
   * buildUploadPayload, then the view is told detection finished, with detectResult.
   */
  @Override
  public void enqueueFrameHd(byte[] data) {
    mFrameDataQueueHD.offer(data);
    getView().onDetectFinished(detectResult);
  }

  /**
   * Consumer loop for preview frames: it blocks on the queue, runs the model's detect with the
   * current rotation and orientation flag, and hands the result with its raw frame to
   * handleDetectResult on this same thread. Any exception ends the loop, including the interrupt
   * sent by stopDetect.
   */
  public class DetectThread extends Thread {
    /**
     * Plain field written from other threads. stopDetect also interrupts, which ends a blocked
     * take even if the new value is seen late.
     */
    public boolean running = false;

    @Override public void run() {
      while (running) {
        try {
          byte[] data = mFrameDataQueue.take();
          // The orientation flag is computed per frame, so the 2000 ms window can close partway
          // through a stage.
          DetectResult result = getModel()
              .detect(data, PreviewSize.width, PreviewSize.height, cameraRotation,
                  isOritationFlat(ActionDetectPresenter.this));
          handleDetectResult(result, data);
        } catch (Exception e) {
          e.printStackTrace();
          break;
        }
      }
    }
  }
  /**
   * Completion flags for the two uploads; onUploadFinished fires once both are true.
   * notifyWhiteBalanceFinished sets hasUploadVideo and notifyUploadFinished sets hasUploadImage.
   */
  public boolean hasUploadVideo = false;
  public boolean hasUploadImage = false;

  /**
   * Uploads a delta for the given file and reports completion through notifyWhiteBalanceFinished.
   * The consent value sent is 1 or 0 from hasCreditAgreed when i is 0, and -1 for any other i.
   */
  public void autoUpload(String filePath, final int imageType, final byte[] delta, final int i) {
    String resultLog = "mfxtest autoUpload: detectResult=" + i;
    String lengthLog = "mfxtest autoUpload: delta len =" + delta.length;
    LivenessController controller = LivenessController.InstanceHolder.instance;
    boolean agreed = LivenessUtils.hasCreditAgreed(controller.context);
    int isAgree = agreed ? 1 : 0;
    if (i != 0)
      isAgree = -1;
    String agreeLog = "mfxtest autoUpload: creditAgree =" + isAgree;
    UploadClient.getInstance().uploadDelta(controller.context, filePath, detectConfig.bizToken,
        imageType, delta,
        isAgree, new UploadCallback() {
          @Override public void onFailure(int statusCode, byte[] response) {
            String responseText = new String(response);
            String statusLog = "mfxtest autoUpload onFailure: " + "statusCode=" + statusCode;
            String responseLog = "mfxtest autoUpload onFailure: " + "response=" + responseText;
            // A negative status or 500 is retried with the same arguments while the counter is
            // below MAX_COUNT. Because of the post-increment, with MAX_COUNT 3 failures one to
            // three retry and the fourth gives up, for four attempts in all. Any other status
            // fails at once.
            if (statusCode < 0 || statusCode == 500) {
              if (upload_closeup_TimedOut_count++ < MAX_COUNT) {
                autoUpload(filePath, imageType, delta, i);
              } else {
                notifyWhiteBalanceFinished(ActionDetectPresenter.this, i, false);
              }
            } else {
              notifyWhiteBalanceFinished(ActionDetectPresenter.this, i, false);
            }
          }

          @Override public void onSuccess(String response) {
            String successLog = "mfxtest autoUpload onSuccess: " + "response=" + response;
            notifyWhiteBalanceFinished(ActionDetectPresenter.this, i, true);
          }
        });
  }

  /**
   * Same upload and retry scheme as autoUpload, with its own counter, reporting through
   * notifyUploadFinished, which sets the other completion flag.
   */
  public void autoUploadWhiteBalance(String filePath, final int imageType, final byte[] delta,
      final int i) {
    String lengthLog = "mfxtest autoUploadWhiteBalance: delta len =" + delta.length;
    LivenessController controller = LivenessController.InstanceHolder.instance;
    boolean agreed = LivenessUtils.hasCreditAgreed(controller.context);
    int isAgree = agreed ? 1 : 0;
    if (i != 0)
      isAgree = -1;

    final int step = i;

    String startLog = "autoUploadWhiteBalance: " + " start = " + System.currentTimeMillis();
    UploadClient.getInstance().uploadDelta(controller.context, filePath, detectConfig.bizToken,
        imageType, delta,
        isAgree, new UploadCallback() {
          @Override public void onFailure(int statusCode, byte[] response) {
            String responseLog =
                "mfxtest autoUploadWhiteBalance onFailure: " + "response=" + new String(response);
            if (statusCode < 0 || statusCode == 500) {
              if (upload_farview_TimedOut_count++ < MAX_COUNT) {
                autoUploadWhiteBalance(filePath, imageType, delta, i);
              } else {
                notifyUploadFinished(ActionDetectPresenter.this, step, false);
              }
            } else {
              notifyUploadFinished(ActionDetectPresenter.this, i, false);
            }
          }

          @Override public void onSuccess(String response) {
            String timeLog = "autoUploadWhiteBalance: " + " success = " + System.currentTimeMillis();
            String successLog = "mfxtest autoUploadWhiteBalance onSuccess: " + "response=" + response;
            notifyUploadFinished(ActionDetectPresenter.this, step, true);
          }
        });
  }

  /**
   * Marks the image-side upload done and, if the video side is already done, tells the view.
   * Locking on the presenter makes the check and set atomic with notifyWhiteBalanceFinished, so
   * whichever callback arrives second delivers onUploadFinished with its own success value.
   */
  public static void notifyUploadFinished(ActionDetectPresenter presenter, int step,
      boolean success) {
    synchronized (presenter) {
      presenter.hasUploadImage = true;
      if (presenter.hasUploadVideo && presenter.getView() != null) {
        presenter.getView().onUploadFinished(success);
      }
    }
  }

  /**
   * Acts only when step is 0 and a view is attached; otherwise neither flag changes. Under the
   * same lock it marks the video side done and notifies the view if the image side is done.
   */
  public static void notifyWhiteBalanceFinished(ActionDetectPresenter presenter, int step,
      boolean success) {
    if (step == 0 && presenter.getView() != null) {
      synchronized (presenter) {
        presenter.hasUploadVideo = true;
        if (presenter.hasUploadImage) {
          presenter.getView().onUploadFinished(success);
        }
      }
    }
  }

  /**
   * Runs on DetectThread for every frame. On a step change it first does one-time entry work for
   * the new step, logging pass or fail at the end step. Then, for every frame including the first
   * of a step, it does per-step work: feeding recorders, stepping calibration settings or
   * reporting pre-check failures. A null result is ignored and changes no state.
   */
  public final void handleDetectResult(DetectResult result, byte[] data) {
    if (result == null) {
      return;
    }
    currentStep = result.step;
    // Steps 6 and 7 wait for isShouldDetectMirror. Returning before lastStep is set means the
    // transition is seen again, and handled, on a later frame once the flag is true.
    if (!isShouldDetectMirror && (currentStep == 6 || currentStep == 7)) {
      getView().onMirrorNotReady();
      return;

    }
    String currentStepLog = "handleDetectResult: currentStep = " + currentStep;
    if (currentStep != lastStep) {
      String stepLog = "handleDetectResult: step = " + currentStep;
      detectResult = result.resultCode;

      getView().onStepChanged(currentStep);
      // 活体结束：白平衡/曝光步骤，或没有该步骤时的动作结束步骤
      if (currentStep == 7 || !whiteBalanceAvailablily && !exposureAvailability && currentStep == 6) {
        JSONObject json;
        // Result 0 logs a pass for the last action and pass_liveness. Any other code logs a fail
        // for the action and a fail_liveness event named from livenessFailNames indexed by that
        // code.
        if (detectResult == 0) {
          int actionType = sequenceIndex;
          int actionIndex = lastSequenceId;
          String bizToken = detectConfig.bizToken;
          JSONObject actionJson;
          try {
            actionJson = new JSONObject();
            actionJson.put("event_id", UUID.randomUUID().toString());
            actionJson.put("type", "track");
            actionJson.put("project", TrackEvents.project);
            actionJson.put("time", System.currentTimeMillis());
            // The action index is reported one-based.
            actionJson.put("event", TrackEvents.actionEvent("pass", actionType, actionIndex + 1));
            JSONObject properties = new JSONObject();
            properties.put("biz_token", bizToken);
            properties.put("liveness", 2);
            properties.put("try_times", 0);
            actionJson.put("properties", properties);
          } catch (JSONException e) {
            e.printStackTrace();
            actionJson = null;
          }
          EventTracker.track(actionJson);

          int livenessType = detectConfig.livenessType;
          String biz_token = detectConfig.bizToken;
          try {
            json = new JSONObject();
            json.put("type", "track");
            json.put("project", TrackEvents.project);
            json.put("event_id", UUID.randomUUID().toString());
            json.put("time", System.currentTimeMillis());
            json.put("event", "pass_liveness");
            JSONObject properties = new JSONObject();
            properties.put("liveness", livenessType);
            properties.put("biz_token", biz_token);
            properties.put("try_times", 0);
            json.put("properties", properties);
          } catch (JSONException e) {
            e.printStackTrace();
            json = null;
          }
        } else {
          int actionType = sequenceIndex;
          int actionIndex = lastSequenceId;
          String bizToken = detectConfig.bizToken;
          JSONObject actionJson;
          try {
            actionJson = new JSONObject();
            actionJson.put("event_id", UUID.randomUUID().toString());
            actionJson.put("type", "track");
            actionJson.put("project", TrackEvents.project);
            actionJson.put("time", System.currentTimeMillis());
            actionJson.put("event", TrackEvents.actionEvent("fail", actionType, actionIndex + 1));
            JSONObject properties = new JSONObject();
            properties.put("biz_token", bizToken);
            properties.put("liveness", 2);
            properties.put("try_times", 0);
            actionJson.put("properties", properties);
          } catch (JSONException e) {
            e.printStackTrace();
            actionJson = null;
          }
          EventTracker.track(actionJson);

          String failKey = "fail_liveness:" + TrackEvents.livenessFailNames[detectResult];

          int livenessType = detectConfig.livenessType;
          String biz_token = detectConfig.bizToken;
          try {
            json = new JSONObject();
            json.put("type", "track");
            json.put("project", TrackEvents.project);
            json.put("event_id", UUID.randomUUID().toString());
            json.put("time", System.currentTimeMillis());
            json.put("event", failKey);
            JSONObject properties = new JSONObject();
            properties.put("liveness", livenessType);
            properties.put("biz_token", biz_token);
            properties.put("try_times", 0);
            json.put("properties", properties);
          } catch (JSONException e) {
            e.printStackTrace();
            json = null;
          }
        }

        // Flushing pushes the queued tracking events out at session end.
        EventTracker.track(json);
        EventTracker.flush();
      }

      // Entering step 0 (mirror): resets mirror and action state, stops a recording carried over
      // from step 3 or from a retry, and restores mirror thresholds and visuals.
      if (currentStep == 0) {
        isShouldDetectMirror = false;
        lastSequenceId = -1;
        // A recorder exists only after entry to step 3, so it is stopped when returning from 3 or
        // on a retry.
        if (lastStep == 3 || getView().getRetryCount() > 0) {
          stopRecording();
        }
        applyLiveConfig();
        RingRenderer renderer = RingRenderer.INSTANCE;
        renderer.setProgressColor(renderer.mirrorColor);
        renderer.setRingColor(renderer.ringColor);

        // Screen light mode 2 is set for the mirror stage; the step-6 and step-7 entries use mode
        // 3.
        ScreenLightController.Holder.INSTANCE.setBrightness(2, 1.0f);
        renderer.setRingWidth(0.085f);

        //进入镜像
        getView().updateStep(currentStep, -1, -1);
        int livenessType = detectConfig.livenessType;
        String biz_token = detectConfig.bizToken;
        JSONObject json;
        try {
          json = new JSONObject();
          json.put("type", "track");
          json.put("project", TrackEvents.project);
          json.put("event_id", UUID.randomUUID().toString());
          json.put("time", System.currentTimeMillis());
          json.put("event", "enter_mirror");
          JSONObject properties = new JSONObject();
          properties.put("liveness", livenessType);
          properties.put("biz_token", biz_token);
          properties.put("try_times", 0);
          json.put("properties", properties);
        } catch (JSONException e) {
          e.printStackTrace();
          json = null;
        }

        EventTracker.track(json);
      } else if (currentStep == 7) {
        // Entering calibration. On success the last frame is buffered and saved, pending frames go
        // to the action recorder, that recorder is stopped, and a separate calibration recorder
        // starts. On failure calibration is switched off in the model.
        detectResult = result.resultCode;
        if (detectResult == 0) {
          JSONObject json;
          // White balance takes precedence when both controls are supported; the per-frame loop
          // uses the same order.
          if (whiteBalanceAvailablily) {
            int livenessType = detectConfig.livenessType;
            String biz_token = detectConfig.bizToken;
            try {
              json = new JSONObject();
              json.put("type", "track");
              json.put("project", TrackEvents.project);
              json.put("event_id", UUID.randomUUID().toString());
              json.put("time", System.currentTimeMillis());
              json.put("event", "enter_whitebalance");
              JSONObject properties = new JSONObject();
              properties.put("liveness", livenessType);
              properties.put("biz_token", biz_token);
              properties.put("try_times", 0);
              json.put("properties", properties);
            } catch (JSONException e) {
              e.printStackTrace();
              json = null;
            }

            EventTracker.track(json);
          } else if (exposureAvailability) {
            int livenessType = detectConfig.livenessType;
            String biz_token = detectConfig.bizToken;
            try {
              json = new JSONObject();
              json.put("type", "track");
              json.put("project", TrackEvents.project);
              json.put("event_id", UUID.randomUUID().toString());
              json.put("time", System.currentTimeMillis());
              json.put("event", "enter_exposure");
              JSONObject properties = new JSONObject();
              properties.put("liveness", livenessType);
              properties.put("biz_token", biz_token);
              properties.put("try_times", 0);
              json.put("properties", properties);
            } catch (JSONException e) {
              e.printStackTrace();
              json = null;
            }

            EventTracker.track(json);
          }

          // The frame is rotated upright for the video, while saveStepImage gets the unrotated
          // frame with camera width and height. Example: cameraRotation 270 gives (360 - 270) %
          // 360 = 90, and 0 gives 360 % 360 = 0.
          byte[] rotateData = LivenessUtils.rotateFrame(data, getCameraWidth(), getCameraHeight(),
              (360 - cameraRotation) % 360);
          datas.add(rotateData);

          // Saved under the last action's index and labelled with its type.
          saveStepImage(data, getCameraWidth(), getCameraHeight(),
              "image_" + lastSequenceId, sequenceIndex);

          String sizeLog = "handleStepChange: datas size = " + datas.size();
          if (videoRecorder != null) {
            videoRecorder.addFrames(datas);
            datas.clear();
          }
          // Stopping now, with currentStep already 7, lets mirrorCallback.onStopped collect the
          // files and call finishDetect.
          stopRecording();
          try {
            // Width and height are passed in swapped order, as for the action recorder at step 3.
            whiteBalanceRecorder = new VideoRecorder(getView().getContext(), "action_wb");
            if (isSaveImage) {
              new VideoEncoder(whiteBalanceRecorder, whiteBalanceCallback,
                  mCameraManager.previewHeight, mCameraManager.previewWidth);
            }
            whiteBalanceRecorder.prepare();
            whiteBalanceRecorder.startRecording();
          } catch (Exception e2) {
            e2.printStackTrace();
          }

          RingRenderer renderer = RingRenderer.INSTANCE;
          renderer.setRingColor(renderer.ringColor);
          ScreenLightController.Holder.INSTANCE.setBrightness(3, 1.0f);
          getView().updateStepProgress(currentStep, 1.0f, null);
          getView().onWhiteBalanceStarted();
        } else {
          // 镜像得分失败
          getModel().setWhiteBalanceEnabled(false);
          // Presetting the image-side flag makes onUploadFinished depend only on the video-side
          // upload.
          hasUploadImage = true;
        }
      } else if (currentStep == 6) {
        // Entering the end of actions. On success the final frame is buffered and saved and the
        // ring and screen switch to the end state. Detection stops in every case, and a non-zero
        // result calls finishDetect here directly.
        getView().onActionsFinished();
        detectResult = result.resultCode;
        String resultLog = "packageDelta: detectResult=" + result;
        if (result.resultCode == 0) {
          datas.add(LivenessUtils.rotateFrame(data, getCameraWidth(), getCameraHeight(),
              (360 - cameraRotation) % 360));
          saveStepImage(data, getCameraWidth(), getCameraHeight(),
              "image_" + lastSequenceId, sequenceIndex);

          RingRenderer renderer = RingRenderer.INSTANCE;
          renderer.setRingColor(renderer.ringColor);
          ScreenLightController screenLight = ScreenLightController.Holder.INSTANCE;
          screenLight.setBrightness(3, 1.0f);
          renderer.setRingWidth(0.085f);
          renderer.setProgressColor(0);
          renderer.setTipColor(renderer.ringColor);

          screenLight.setColor(1.0f, 0, 0, 0);
          renderer.setBackgroundColor(renderer.backgroundColor);
          getView().updateStep(currentStep, -1, result.resultCode);
          getView().showTip(4, 0);
          if (videoRecorder != null) {
            videoRecorder.addFrames(datas);
            datas.clear();
          }
        }
        // stopDetect runs on this same thread; it clears running, so the loop exits once this call
        // returns.
        stopDetect();
        if (detectResult != 0) {
          finishDetect();
        }
      } else if (currentStep == 3) {
        // Entering actions: stale mirror frames are dropped, action thresholds replace the mirror
        // ones, and the action recorder starts with mirrorCallback as its stop listener.
        datas.clear();
        LiveConfig liveConfig = detectConfig.actionLiveConfig;
        ActionDetectModeImpl model = getModel();
        float blurThreshold = liveConfig.blurThreshold;
        float brightnessMin = liveConfig.brightnessMin;
        float brightnessMax = liveConfig.brightnessMax;
        float yawThreshold = liveConfig.yawThreshold;
        float pitchThreshold = liveConfig.pitchThreshold;
        float occlusionThreshold = liveConfig.occlusionThreshold;
        float faceSizeMin = liveConfig.faceSizeMin;
        float faceSizeMax = liveConfig.faceSizeMax;
        float eyeOpenThreshold = liveConfig.eyeOpenThreshold;
        float mouthOpenThreshold = liveConfig.mouthOpenThreshold;
        float integrityThreshold = liveConfig.integrityThreshold;
        float centerOffsetX = liveConfig.centerOffsetX;
        float centerOffsetY = liveConfig.centerOffsetY;
        int minFaceCount = liveConfig.minFaceCount;
        DetectSettings settings = mDetectSettings;
        int qualityLevel = settings.qualityLevel;
        boolean strictMode = settings.strictMode;
        float scoreThreshold = settings.scoreThreshold;
        if (model.nativeHandle != 0L) {
          MegActionLiveDetector.getInstance()
              .nativeSetLiveConfig(model.nativeHandle, 0.5F, blurThreshold, brightnessMin,
                  brightnessMax, 0.5F, yawThreshold, pitchThreshold, pitchThreshold,
                  occlusionThreshold, faceSizeMin, faceSizeMax, eyeOpenThreshold,
                  mouthOpenThreshold, integrityThreshold, 0.99F, centerOffsetX, centerOffsetY,
                  minFaceCount, qualityLevel, strictMode, scoreThreshold);
        }
        try {
          DetectLog.debug("ActionDetect", "startRecording...");
          videoRecorder = new VideoRecorder(getView().getContext(), null);
          if (isSaveImage) {
            new VideoEncoder(videoRecorder, mirrorCallback,
                getCameraHeight(), getCameraWidth());
          }
          videoRecorder.prepare();
          videoRecorder.startRecording();
        } catch (Exception e1) {
          e1.printStackTrace();
        }
        int livenessType = detectConfig.livenessType;
        String biz_token = detectConfig.bizToken;
        JSONObject json;
        try {
          json = new JSONObject();
          json.put("type", "track");
          json.put("project", TrackEvents.project);
          json.put("event_id", UUID.randomUUID().toString());
          json.put("time", System.currentTimeMillis());
          json.put("event", "pass_mirror");
          JSONObject properties = new JSONObject();
          properties.put("liveness", livenessType);
          properties.put("biz_token", biz_token);
          properties.put("try_times", 0);
          json.put("properties", properties);
        } catch (JSONException e2) {
          e2.printStackTrace();
          json = null;
        }

        EventTracker.track(json);
      }
    }
    // Updated only after the entry work, so the checks above compared against the previous step.
    lastStep = currentStep;
    if (currentStep == 6) {
      // Without calibration the session ends at step 6, so the action recorder is stopped here.
      // stopRecording does nothing once the reference is null.
      if (!whiteBalanceAvailablily && !exposureAvailability) {
        stopRecording();
      }
    } else if (currentStep == 7) {
      if (whiteBalanceRecorder != null) {
        whiteBalanceRecorder.addFrame(LivenessUtils.rotateFrame(data, getCameraWidth(),
            getCameraHeight(), (360 - cameraRotation) % 360));
      }
      if (whiteBalanceAvailablily) {
        String balanceLog = "DETECT_STEP_WHITE_BALANCE: 111 whiteBalanceIndex = " + whiteBalanceIndex;
        mCameraManager.controller.setWhiteBalance(whiteBalanceIndex++);
        if (whiteBalanceIndex >= whiteBalanceCount) {
          whiteBalanceResult = MegDelta
              .checkWhite(data, getCameraWidth(), getCameraHeight(), whiteBalanceMinValue,
                  whiteBalanceMaxValue);
        }
      } else if (exposureAvailability) {
        String exposureLog = "DETECT_STEP_WHITE_BALANCE: 222 whiteBalanceIndex = " + whiteBalanceIndex;
        mCameraManager.controller.setExposure(whiteBalanceIndex++);
        if (whiteBalanceIndex >= whiteBalanceCount) {
          whiteBalanceResult = MegDelta
              .checkExposure(data, getCameraWidth(), getCameraHeight(), whiteBalanceMinValue,
                  whiteBalanceMaxValue);
        }
      }
      // Reaching the limit accepts the stage whatever the frame check returned.
      if (whiteBalanceIndex == whiteBalanceLimit) {
        whiteBalanceResult = true;
      }

      // On acceptance the pass events record the index reached, calibration is disabled in the
      // model, and the calibration recorder is stopped, which makes whiteBalanceCallback notify
      // the view.
      if (whiteBalanceResult) {
        JSONObject json;
        if (whiteBalanceAvailablily) {
          int livenessType = detectConfig.livenessType;
          String biz_token = detectConfig.bizToken;
          JSONObject passJson;
          try {
            passJson = new JSONObject();
            passJson.put("type", "track");
            passJson.put("project", TrackEvents.project);
            passJson.put("event_id", UUID.randomUUID().toString());
            passJson.put("time", System.currentTimeMillis());
            passJson.put("event", "pass_whitebalance");
            JSONObject properties = new JSONObject();
            properties.put("liveness", livenessType);
            properties.put("biz_token", biz_token);
            properties.put("try_times", 0);
            passJson.put("properties", properties);
          } catch (JSONException e) {
            e.printStackTrace();
            passJson = null;
          }

          EventTracker.track(passJson);

          String frameEvent = "pass_whitebalance_frame:" + whiteBalanceIndex;
          int frameLivenessType = detectConfig.livenessType;
          String frameBizToken = detectConfig.bizToken;
          try {
            json = new JSONObject();
            json.put("type", "track");
            json.put("project", TrackEvents.project);
            json.put("event_id", UUID.randomUUID().toString());
            json.put("time", System.currentTimeMillis());
            json.put("event", frameEvent);
            JSONObject properties = new JSONObject();
            properties.put("liveness", frameLivenessType);
            properties.put("biz_token", frameBizToken);
            properties.put("try_times", 0);
            json.put("properties", properties);
          } catch (JSONException e) {
            e.printStackTrace();
            json = null;
          }

          EventTracker.track(json);
        } else if (exposureAvailability) {
          int livenessType = detectConfig.livenessType;
          String biz_token = detectConfig.bizToken;
          JSONObject passJson;
          try {
            passJson = new JSONObject();
            passJson.put("type", "track");
            passJson.put("project", TrackEvents.project);
            passJson.put("event_id", UUID.randomUUID().toString());
            passJson.put("time", System.currentTimeMillis());
            passJson.put("event", "pass_exposure");
            JSONObject properties = new JSONObject();
            properties.put("liveness", livenessType);
            properties.put("biz_token", biz_token);
            properties.put("try_times", 0);
            passJson.put("properties", properties);
          } catch (JSONException e) {
            e.printStackTrace();
            passJson = null;
          }

          EventTracker.track(passJson);

          String frameEvent = "pass_exposure_frame:" + whiteBalanceIndex;
          int frameLivenessType = detectConfig.livenessType;
          String frameBizToken = detectConfig.bizToken;
          try {
            json = new JSONObject();
            json.put("type", "track");
            json.put("project", TrackEvents.project);
            json.put("event_id", UUID.randomUUID().toString());
            json.put("time", System.currentTimeMillis());
            json.put("event", frameEvent);
            JSONObject properties = new JSONObject();
            properties.put("liveness", frameLivenessType);
            properties.put("biz_token", frameBizToken);
            properties.put("try_times", 0);
            json.put("properties", properties);
          } catch (JSONException e) {
            e.printStackTrace();
            json = null;
          }

          EventTracker.track(json);
        }

        getModel().setWhiteBalanceEnabled(false);
        stopWhiteBalanceRecording();
      }
    } else if (currentStep == 3) {
      // Every action frame is buffered. When the sequence id changes, the previous action is
      // closed by flushing its frames, saving an image and logging a pass; then the new action is
      // announced to the view and logged.
      byte[] rotateData = LivenessUtils.rotateFrame(data, getCameraWidth(), getCameraHeight(),
          (360 - cameraRotation) % 360);
      datas.add(rotateData);
      int currentSequenceId = result.sequenceId;
      int sequence = result.sequenceType;
      if (currentSequenceId != lastSequenceId) {
        // sequenceIndex -1 means this is the first action, so there is nothing to close.
        if (sequenceIndex != -1) {
          if (videoRecorder != null) {
            videoRecorder.addFrames(datas);
            datas.clear();
          }

          saveStepImage(data, getCameraWidth(), getCameraHeight(),
              "image_" + lastSequenceId, sequenceIndex);

          int actionType = sequenceIndex;
          int actionIndex = lastSequenceId;
          String bizToken = detectConfig.bizToken;
          JSONObject json;
          try {
            json = new JSONObject();
            json.put("event_id", UUID.randomUUID().toString());
            json.put("type", "track");
            json.put("project", TrackEvents.project);
            json.put("time", System.currentTimeMillis());
            json.put("event", TrackEvents.actionEvent("pass", actionType, actionIndex + 1));
            JSONObject properties = new JSONObject();
            properties.put("biz_token", bizToken);
            properties.put("liveness", 2);
            properties.put("try_times", 0);
            json.put("properties", properties);
          } catch (JSONException e) {
            e.printStackTrace();
            json = null;
          }

          EventTracker.track(json);
        }
        getView().onActionChanged(currentSequenceId, sequence);
        getView().updateStep(currentStep, currentSequenceId, -1);
        String bizToken = detectConfig.bizToken;
        JSONObject json;
        try {
          json = new JSONObject();
          json.put("event_id", UUID.randomUUID().toString());
          json.put("type", "track");
          json.put("project", TrackEvents.project);
          json.put("time", System.currentTimeMillis());
          json.put("event", TrackEvents.actionEvent("enter", sequence, currentSequenceId + 1));
          JSONObject properties = new JSONObject();
          properties.put("biz_token", bizToken);
          properties.put("liveness", 2);
          properties.put("try_times", 0);
          json.put("properties", properties);
        } catch (JSONException e) {
          e.printStackTrace();
          json = null;
        }

        EventTracker.track(json);

        // Updated last, so the close-out above still used the previous action's type and id.
        sequenceIndex = sequence;
        lastSequenceId = currentSequenceId;
      }
    } else if (currentStep == 0) {
      // Pre-check failures: codes 6 and 7 are first passed to changeExposure, with exposureMode 1
      // as its flag. A failure it does not handle is shown as tip 2 with the code.
      int failId = result.failCode;
      boolean handled = failId == 6 || failId == 7 ? changeExposure(failId,
          detectConfig.exposureMode == 1) : false;
      if (!handled) {
        //直接失败
        getView().showTip(2, failId);
      }
      // Logged only for codes 1 to 16 other than 14, and only when the code differs from the last
      // logged one, so a steady failure is reported once.
      if (failId > 0 && failId <= 16 && failId != 14 && lastFailStep != failId) { //统计点 活体前置检测失败
        lastFailStep = failId;

        int livenessType = detectConfig.livenessType;
        String bizToken = detectConfig.bizToken;

        JSONObject json;
        try {
          json = new JSONObject();
          json.put("type", "track");
          json.put("project", TrackEvents.project);
          json.put("event_id", UUID.randomUUID().toString());
          json.put("time", System.currentTimeMillis());
          json.put("event", "fail_mirror:" + TrackEvents.mirrorFailNames[failId]);
          JSONObject properties = new JSONObject();
          properties.put("biz_token", bizToken);
          properties.put("liveness", livenessType);
          properties.put("try_times", 0);
          json.put("properties", properties);
        } catch (JSONException e) {
          e.printStackTrace();
          json = null;
        }

        EventTracker.track(json);
      }
    }
  }

  /**
   * Ends the session. With an encrypt key and collected files, it packs them into one encrypted
   * file under livenessFile, stores its path in videoResultPath and deletes the plain image files.
   * Then it either requests an HD picture, whose callback reports the result, or reports
   * detectResult to the view directly.
   */
  public final void finishDetect() {
    if (getView() != null && !TextUtils.isEmpty(getView().getVideoEncryptKey())) {
      if (mLivenessFiles != null && mLivenessFiles.size() > 0) {
        long startTime = System.currentTimeMillis();
        File root = getView().getContext().getFilesDir();
        File file = new File(root, "livenessFile");
        int type = detectConfig.livenessType;
        String livenessType;
        // The type code picks the label passed to encryptLivenessFiles; codes other than 1 to 3
        // give an empty label.
        if (type == 1) {
          livenessType = "still";
        } else if (type == 2) {
          livenessType = "meglive";
        } else if (type == 3) {
          livenessType = "flash";
        } else {
          livenessType = "";
        }

        File newFile = LivenessUtils
            .encryptLivenessFiles(livenessType, mLivenessFiles, file.getAbsolutePath(),
                "liveness_file.vendor", getView().getVideoEncryptKey());
        videoResultPath = newFile.getAbsolutePath();
        // 明文图片已打包加密，删除
        for (LivenessFile livenessFile : mLivenessFiles) {
          if ("image".equals(livenessFile.getFileType())) {
            File file2 = new File(livenessFile.getPath());
            if (file2.exists()) {
              file2.delete();
            }
          }
        }
        DetectLog.debug("RecordFinish", "加密耗时：" + (System.currentTimeMillis() - startTime));
      }
    }

    // With captureHdPicture, the report waits for enqueueFrameHd, which first queues the picture
    // for buildUploadPayload.
    if (mDetectSettings.captureHdPicture) {
      mCameraManager.controller.takePicture(this);
    } else {
      if (getView() != null) {
        getView().onDetectFinished(detectResult);
      }
    }
  }

  /**
   * Stops the action recorder, keeps its output path and drops the reference, so later calls
   * return false. It returns true only when a recorder was stopped without error. mirrorCallback,
   * registered on this recorder's encoder, handles the stop.
   */
  public final boolean stopRecording() {
    try {
      if (videoRecorder != null) {
        DetectLog.debug("ActionDetect", "stopRecording...");
        videoRecorder.stopRecording();
        videoPath = videoRecorder.outputPath;
        videoRecorder = null;
        return true;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }
  /**
   * Same pattern for the calibration recorder; its output path goes to whiteBalanceResultPath.
   */
  public final void stopWhiteBalanceRecording() {
    try {
      if (whiteBalanceRecorder != null) {
        DetectLog.debug("ActionDetect", "stopRecording...");
        whiteBalanceRecorder.stopRecording();
        whiteBalanceResultPath = whiteBalanceRecorder.outputPath;
        whiteBalanceRecorder = null;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * Writes an NV21 frame as a quality-100 JPEG named after startTime in the image folder, and
   * lists it with an action label. Sequence types 1 to 4 map to blink, open_mouth, shake and nod;
   * anything else gets an empty label. Nothing is written unless isUploadImage holds, and on a
   * write error the file is not listed.
   */
  public final void saveStepImage(byte[] data, int width, int height, String startTime,
      int currentSequenceId) {
    if (!isUploadImage()) {
      return;
    }
    String fileName = imageFilePath + "/" + startTime + ".jpg";
    String actionType = "";
    if (currentSequenceId == 1) {
      actionType = "blink";
    } else if (currentSequenceId == 2) {
      actionType = "open_mouth";
    } else if (currentSequenceId == 3) {
      actionType = "shake";
    } else if (currentSequenceId == 4) {
      actionType = "nod";
    }
    YuvImage image = new YuvImage(data, ImageFormat.NV21, width, height, null);
    try (FileOutputStream out = new FileOutputStream(fileName)) {
      image.compressToJpeg(new Rect(0, 0, width, height),
          100, out);
      LivenessFile livenessFile = new LivenessFile(fileName, "image", actionType);
      mLivenessFiles.add(livenessFile);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Polls up to 40 times at 50 ms intervals, about two seconds, for the file to be ready. An
   * exception still uses up an attempt, and false is returned on timeout.
   */
  public final boolean waitForFileReady(String filePath) {
    int max = 40;
    while (max > 0) {
      try {
        if (LivenessUtils.isFileReady(filePath)) {
          return true;
        }
        Thread.sleep(50);
      } catch (Exception e) {
        e.printStackTrace();
      }
      max--;
    }
    return false;
  }

  /**
   * Builds the upload bytes with the model's packageDelta. For i 0 it waits for the action video,
   * reads it and uses image type 0; for i 1 the type is 3002, and otherwise 3003 with no video.
   * Any Throwable yields an empty array.
   */
  public byte[] buildUploadPayload(int i) {
    try {
      String videoKey = "";
      int imageType;
      boolean ready;

      File file = null;
      if (i == 0) {
        ready = waitForFileReady(videoPath);
        if (ready) {
          file = new File(videoPath);
        }
        imageType = 0;
      } else {
        imageType = i == 1 ? 3002 : 3003;
        ready = false;
      }

      String uploadInfo = LivenessUtils.buildUploadInfo(i, imageType, detectConfig.actionSequence,
          getView().getRetryCount());

      String livenessId = EventTracker.getLivenessId();
      // When calibration is supported, the i 0 payload uses lastLivenessId instead of the current
      // id.
      if (whiteBalanceAvailablily || exposureAvailability) {
        if (i == 0) {
          livenessId = EventTracker.lastLivenessId;
        }
      }

      byte[] videoData = null;
      if (file != null) {
        videoData = LivenessUtils.readFile(file);
        // The video file is deleted once it has been read into memory.
        file.delete();
      }

      byte[] imageData = null;
      // The HD frame queued by enqueueFrameHd is taken once. Missing inputs become empty arrays,
      // so packageDelta always receives non-null buffers.
      if (mDetectSettings.captureHdPicture && mFrameDataQueueHD.size() > 0) {
        imageData = mFrameDataQueueHD.take();
      }
      if (imageData == null) {
        imageData = "".getBytes();
      }
      byte[] noisedata = "".getBytes();
      videoKey = "";

      ActionDetectModeImpl model = getModel();
      boolean isCloseup = i == 0;
      if (videoData == null) {
        videoData = "".getBytes();
      }
      byte[] data = model
          .packageDelta(uploadInfo, isCloseup, ready, livenessId, videoKey, videoData, noisedata,
              imageData, mCameraManager.pictureWidth, mCameraManager.pictureHeight);
      return data;
    } catch (Throwable e) {
      return "".getBytes();
    }
  }

  /**
   * Stop listener for the action recorder's encoder. It acts only once the session has reached
   * step 6 or 7, so a stop on return to step 0 does not finish the session. It lists the video if
   * video upload is on, writes the native best image if image upload is on, then calls
   * finishDetect.
   */
  public final MediaEncoder.Listener mirrorCallback = new MediaEncoder.Listener() {
    @Override public void onPrepared(MediaEncoder recorder) {
    }

    @Override public void onStarted(MediaEncoder recorder) {

    }

    @Override public void onStopped(MediaEncoder recorder) {
      if (recorder instanceof VideoEncoder && (currentStep == 6 || currentStep == 7)) {
        if (isUploadVideo(ActionDetectPresenter.this)) {
          LivenessFile livenessFile = new LivenessFile(videoPath, "video", "");
          mLivenessFiles.add(livenessFile);
        }
        if (isUploadImage()) {
          String imageUri = imageFilePath + "/imagebest.jpg";
          ActionDetectModeImpl model = getModel();
          // The best image is read from the native detector only while its handle is set.
          byte[] bytes = model.nativeHandle == 0L ? null
              : MegActionLiveDetector.getInstance().nativeActionGetImageBest(model.nativeHandle);
          LivenessUtils.writeFile(bytes, imageUri);
          LivenessFile
              livenessFileImage = new LivenessFile(imageUri, "image", "");
          mLivenessFiles.add(livenessFileImage);
        }

        finishDetect();
      }
    }
  };

  /**
   * Images are saved for livenessVideo 1 or 3 with a non-empty encrypt key; 1 therefore enables
   * both images and video.
   */
  public final boolean isUploadImage() {
    int livenessVideo = getLivenessVideo;
    return (livenessVideo == 1 || livenessVideo == 3) && !TextUtils
        .isEmpty(getView().getVideoEncryptKey());
  }

  /**
   * Stop listener for the calibration recorder's encoder; it reports onWhiteBalanceRecorded(1) to
   * the view.
   */
  public final MediaEncoder.Listener whiteBalanceCallback = new MediaEncoder.Listener() {
    @Override public void onPrepared(MediaEncoder recorder) {
    }

    @Override public void onStarted(MediaEncoder recorder) {

    }

    @Override public void onStopped(MediaEncoder recorder) {
      if (recorder instanceof VideoEncoder) {
        if (getView() != null) {
          getView().onWhiteBalanceRecorded(1);
        }
      }
    }
  };

  /**
   * Tears down in order: unregisters the orientation sensor, then under lock releases the native
   * detector and zeroes the handle so the guarded native calls elsewhere are skipped. It then
   * releases the ring renderer, stops both recorders and runs the base detach. Errors are printed,
   * not rethrown.
   */
  @Override public void detach() {
    try {
      OrientationListener listener = orientationListener;
      if (listener != null) {
        try {
          if (listener.sensor != null) {
            SensorManager sensorManager = listener.sensorManager;
            if (sensorManager != null) {
              sensorManager.unregisterListener(listener);
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      synchronized (lock) {
        if (getModel() != null) {
          ActionDetectModeImpl model = getModel();
          if (model.nativeHandle != 0L) {
            MegActionLiveDetector.getInstance().nativeActionRelease(model.nativeHandle);
            model.nativeHandle = 0L;
          }
          RingRenderer.INSTANCE.release();
        }
      }
      stopRecording();
      stopWhiteBalanceRecording();
      super.detach();
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  /**
   * Orientation is checked only outside steps 3 and 7. Type 1 checks on every call and type 2 only
   * within 2000 ms of startDetect, since && binds tighter than ||. Every other case counts as
   * flat; for example, type 2 at 2500 ms returns true without asking the listener.
   */
  public static boolean isOritationFlat(ActionDetectPresenter presenter) {
    int step = presenter.currentStep;
    boolean flat = true;
    if (step != 3 && presenter.currentStep != 7) {
      int checkType = presenter.verticalCheckType;
      if (checkType == 1 || checkType == 2
          && System.currentTimeMillis() - presenter.startTimeMillis <= 2000L) {
        flat = presenter.orientationListener.isOrientationValid();
      }
    }
    return flat;
  }

  /**
   * Camera errors and camera closing both mark the camera unavailable in the view.
   */
  @Override public void onCameraError() {
    getView().setCameraAvailable(false);
  }

  /**
   * Hands the preview texture to the view.
   */
  @Override public void onSurfaceTextureAvailable(SurfaceTexture texture) {
    getView().setSurfaceTexture(texture);
  }

  @Override public void onCameraClosed() {
    getView().setCameraAvailable(false);
  }

  @Override public void onCameraOpened() {
    getView().setCameraAvailable(true);
  }

  /**
   * Paths of the encrypted package from finishDetect and of the calibration video from
   * stopWhiteBalanceRecording; each stays null until that method sets it.
   */
  public String videoResultPath = null;
  public String whiteBalanceResultPath = null;

  @Override public boolean openCamera() {
    return super.openCamera();
  }
}
