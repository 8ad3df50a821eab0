/*
 * Validates a face-liveness detection request, checks device capability, camera permission and
 * connectivity, then sends an encoded license-and-config request whose response goes to
 * AuthConfigCallback. Detection state (listener, application context, timestamps) is written into
 * one shared LivenessController held in a static field, so the callback and later result
 * notifications read that same object. Other methods return version and build strings, drain the
 * accumulated SDK event log in encoded form, and unpack an encrypted liveness bundle on disk into
 * image and video files beside it. Both startDetect and getLivenessFiles load the two native
 * libraries before calling MegAuth or MegDelta.
 */
package com.megvii.lv5.sdk.manager;

import liveness.internal.core.sdk.config.SdkConfig;
import liveness.internal.core.sdk.config.UserAgentBuilder;
import app.liveness.license.AuthConfigCallback;
import app.liveness.license.LivenessController;
import liveness.internal.core.sdk.manager.RootChecker;
import liveness.internal.core.sdk.network.HttpManager;
import liveness.internal.core.sdk.network.LicenseRequest;
import liveness.internal.core.sdk.network.RequestErrorListener;
import liveness.internal.core.sdk.network.RequestSuccessListener;
import liveness.internal.core.sdk.utils.CommonUtils;
import liveness.internal.core.sdk.utils.DetectLog;
import app.liveness.util.ResultCode;
import liveness.internal.core.sdk.utils.EventTracker;
import liveness.internal.lib.http.HttpQueue;
import liveness.internal.lib.http.toolbox.auth.AuthUtils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.megvii.lv5.lib.jni.MegAuth;
import com.megvii.lv5.lib.jni.MegDelta;
import com.megvii.lv5.sdk.result.LivenessFile;
import com.megvii.lv5.sdk.result.LivenessFileResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.UUID;

import javax.crypto.KeyGenerator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MegLiveManager {

    /**
     * Shared controller that every startDetect call configures; it is taken from
     * LivenessController's holder when this class initializes, so it exists before getInstance is
     * first called.
     */
    private static LivenessController mManager;

    static{
        mManager = LivenessController.InstanceHolder.instance;
    }
    private MegLiveManager() {
    }
    /**
     * Holder idiom: the JVM creates the instance on first access to this nested class, that is the
     * first getInstance call, without explicit locking.
     */
    private static final class InstanceHolder {
        public static final MegLiveManager instance = new MegLiveManager();
    }

    public static MegLiveManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 开始检测
     * @param context       上下文
     * @param detectConfig  检测配置
     * @param listener      结果回调
     */
    public void startDetect(Context context, MegLiveDetectConfig detectConfig, MegLiveDetectListener listener) {
        LivenessController manager = mManager;
        // Native libraries are loaded first; if either fails, the controller finishes with
        // DEVICE_NOT_SUPPORT before this call has attached a listener.
        try {
            System.loadLibrary("megface");
            System.loadLibrary("faceidlivenessv5");
        } catch (Throwable e) {
            manager.finishWithResult(ResultCode.DEVICE_NOT_SUPPORT);
            return;
        }
        // A null listener ends the call silently because there is nowhere to report; the listener
        // is stored before the remaining checks so each of them can report through
        // notifyPreDetectFinish or finishWithResult.
        if (listener == null) {
            return;
        }
        manager.listener = listener;
        if (context == null) {
            manager.notifyPreDetectFinish(1002, String.format("ILLEGAL_PARAMETER:{%s}", "Context"));
            return;
        }
        // The application context is stored rather than the caller's, and the model check,
        // permission check and request below all read it from the controller.
        manager.context = context.getApplicationContext();
        if (detectConfig == null) {
            manager.notifyPreDetectFinish(1002, String.format("ILLEGAL_PARAMETER:{%s}", "MegLiveDetectConfig"));
            return;
        }
        // Each invalid field reports code 1002 with its name in the placeholder, e.g. an empty
        // bizToken gives "ILLEGAL_PARAMETER:{MegLiveDetectConfig:bizToken}".
        if (TextUtils.isEmpty(detectConfig.getBizToken())) {
            manager.notifyPreDetectFinish(1002, String.format("ILLEGAL_PARAMETER:{%s}", "MegLiveDetectConfig:bizToken"));
            return;
        }
        if (TextUtils.isEmpty(detectConfig.getHost())) {
            manager.notifyPreDetectFinish(1002, String.format("ILLEGAL_PARAMETER:{%s}", "MegLiveDetectConfig:host"));
            return;
        }
        if (TextUtils.isEmpty(detectConfig.getModelPath())) {
            manager.notifyPreDetectFinish(1002, String.format("ILLEGAL_PARAMETER:{%s}", "MegLiveDetectConfig:modelPath"));
            return;
        }
        String requestData = null;
        // The model path is checked twice, non-empty above and then AuthUtils.checkModel on the
        // file it names; both failures report the same modelPath message.
        if (!AuthUtils.checkModel(manager.context, detectConfig.getModelPath(), null)) {
            manager.notifyPreDetectFinish(1002, String.format("ILLEGAL_PARAMETER:{%s}", "MegLiveDetectConfig:modelPath"));
            return;
        }
        PackageManager packageManager = manager.context.getPackageManager();
        // Either a back or a front camera feature is enough; a device reporting neither finishes
        // as unsupported.
        boolean hasCamera = packageManager.hasSystemFeature("android.hardware.camera")
                || packageManager.hasSystemFeature("android.hardware.camera.front");
        if (!hasCamera) {
            manager.finishWithResult(ResultCode.DEVICE_NOT_SUPPORT);
            return;
        }
        // 0 is PackageManager.PERMISSION_GRANTED, so any other value means CAMERA is not granted.
        if (manager.context.checkSelfPermission("android.permission.CAMERA") != 0) {
            manager.finishWithResult(ResultCode.NO_CAMERA_PERMISSION);
            return;
        }
        Context appContext = manager.context;
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) appContext.getSystemService("connectivity"))
                .getActiveNetworkInfo();
        String airplaneMode = Settings.System.getString(appContext.getContentResolver(), "airplane_mode_on");
        // 连接状态：-1 飞行模式，1 已连接，0 未连接
        int connectState;
        // Airplane mode is tested first and overrides an active connection: with airplane_mode_on
        // set to 1, connectState is -1 even if Wi-Fi is up.
        if (airplaneMode != null && airplaneMode.equalsIgnoreCase("1")) {
            connectState = -1;
        } else if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            connectState = 1;
        } else {
            connectState = 0;
        }
        // 网络类型：1 WiFi，2 移动网络，3 飞行模式，0 无可用网络
        int networkType;
        // ConnectivityManager types 1 and 0 are TYPE_WIFI and TYPE_MOBILE, and any other type
        // falls to 0. Trace: airplane mode gives connectState -1, then networkType 3, which is not
        // 0, so the request is still attempted; only a disconnected or unrecognised network yields
        // NETWORK_ERROR.
        if (connectState == 1) {
            NetworkInfo networkInfo = ((ConnectivityManager) appContext.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            if (networkInfo != null) {
                int type = networkInfo.getType();
                NetworkInfo.State state = networkInfo.getState();
                if (type == 1 && state == NetworkInfo.State.CONNECTED) {
                    networkType = 1;
                } else if (type == 0 && state == NetworkInfo.State.CONNECTED) {
                    networkType = 2;
                } else {
                    networkType = 0;
                }
            } else {
                networkType = 0;
            }
        } else if (connectState == -1) {
            networkType = 3;
        } else {
            networkType = 0;
        }
        if (networkType == 0) {
            manager.finishWithResult(ResultCode.NETWORK_ERROR);
            return;
        }
        // The token key and start timestamp are set on shared state only after every pre-check has
        // passed.
        SdkConfig.tokenKey = "faceid_token_v5";
        manager.startTimestamp = System.currentTimeMillis();
        String licensePath;
        if (manager.context == null) {
            licensePath = "";
        } else {
            licensePath = new File(manager.context.getFilesDir(), "tmp_data").getAbsolutePath();
        }
        // Native auth code is pointed at filesDir/tmp_data before nativeGetContext is called, so
        // the auth message is built after the licence location is set.
        MegAuth.nativeSetLicencePath(licensePath);
        // 本地 license 无效时需要更新
        int updateLicense = AuthUtils.getLicenseExpireTime(manager.context) > 0L ? 0 : 1;
        manager.timestamp = System.currentTimeMillis();
        String authMsg = MegAuth.nativeGetContext(UUID.randomUUID().toString(), "MegLiveStill 3.0.0A");
        String key = "";
        // A fresh random 128-bit AES key is made on each call, encoded, sent in the request and
        // handed to AuthConfigCallback; if AES is unavailable the key stays empty and is still
        // sent.
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            keyGenerator.init(128);
            key = AuthUtils.encodeBytes(keyGenerator.generateKey().getEncoded());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // The model and init_device_risk values are nested JSON serialized to strings, and
        // language is added only when configured.
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("biz_token", detectConfig.getBizToken());
            requestJson.put("auth_msg", authMsg);
            requestJson.put("apk_signature", CommonUtils.getSignature(manager.context, manager.context.getPackageName()));
            DetectLog.debug("mfxtest", "mfxtest signature=" + CommonUtils.getSignature(manager.context, manager.context.getPackageName()));
            requestJson.put("version", "MegLiveStill 5.3.0A");
            requestJson.put("bundle_id", manager.context.getPackageName());
            requestJson.put("key", key);
            requestJson.put("is_update_license", updateLicense);
            requestJson.put("os", "android");
            JSONObject modelJson = new JSONObject();
            modelJson.put("model", Build.MODEL);
            modelJson.put("version", Build.VERSION.RELEASE);
            requestJson.put("model", modelJson.toString());
            if (!TextUtils.isEmpty(detectConfig.getLanguage())) {
                requestJson.put("language", detectConfig.getLanguage());
            }
            // A missing device id is replaced by a random UUID and stored through saveDeviceId, so
            // later calls can send the same id.
            String deviceId = CommonUtils.getDeviceId(manager.context);
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString();
                CommonUtils.saveDeviceId(manager.context, deviceId);
            }
            requestJson.put("device_id", deviceId);
            int isRoot = RootChecker.getInstance().isRooted() ? 1 : 0;
            JSONObject riskJson = new JSONObject();
            riskJson.put("is_root", isRoot);
            requestJson.put("init_device_risk", riskJson.toString());
            // The whole JSON is transformed by MegDelta.encodeDelta and Base64-encoded without
            // line breaks; a JSONException anywhere above leaves requestData null.
            requestData = Base64.encodeToString(MegDelta.encodeDelta(requestJson.toString().getBytes()), Base64.NO_WRAP);
        } catch (JSONException e) {
        }
        String logMessage = "authAndConfig: data = " + requestData;
        if (requestData != null) {
            HttpManager httpManager = HttpManager.getInstance();
            Context requestContext = manager.context;
            String host = detectConfig.getHost();
            String bizToken = detectConfig.getBizToken();
            // Success and error responses both reach this callback through their listeners, and it
            // receives the controller, the AES key and the config.
            AuthConfigCallback callback = new AuthConfigCallback(manager, key, detectConfig);
            HashMap<String, String> params = new HashMap<>();
            if (bizToken != null) {
                params.put("biz_token", bizToken);
            }
            params.put("data", requestData);
            HashMap<String, String> headers = new HashMap<>();
            headers.put("User-Agent", new UserAgentBuilder(requestContext).build());
            String url = host + "/faceid/v5/sdk/internal/get_license_and_config";
            LicenseRequest request = new LicenseRequest(httpManager, 1, url,
                    new RequestSuccessListener(httpManager, callback),
                    new RequestErrorListener(httpManager, callback), params, headers);
            // The timeout is written on the shared queue object rather than on the request, before
            // the request is added.
            HttpQueue.getInstance(requestContext).timeoutMs = 2000;
            HttpQueue.getInstance(requestContext).add(request);
            return;
        }
        // Reached only when building the request JSON threw, which is reported as an illegal
        // parameter.
        manager.notifyPreDetectFinish(1002, String.format("ILLEGAL_PARAMETER:{%s}", "request_data_is_null"));
    }

    public String getBuildInfo() {
        // Fixed build descriptor of three comma-separated fields; nothing in this class parses it.
        return "f2f8b61158ec7195bf7235fda6c7fa866e5cfe22,101,20220518104544";
    }

    public String getSDKLog() {
        // The log is cleared before the empty check, so every call consumes it, and a second call
        // with nothing logged in between returns an empty string.
        String result = EventTracker.sdkLog;
        EventTracker.sdkLog = "";
        if (TextUtils.isEmpty(result)) {
            return "";
        } else {
            byte[] data = MegDelta.encodeDelta(result.getBytes());
            if (data != null && data.length != 0) {
                return Base64.encodeToString(data, Base64.NO_WRAP);
            } else {
                return "";
            }
        }
    }


    public String getVersion() {
        // Same string sent as the version field in the startDetect request.
        return "MegLiveStill 5.3.0A";
    }


    /**
     * Vertical detection mode codes 1 to 3; none of them is read inside this class.
     */
    public static final int DETECT_VERITICAL_KEEP = 1;
    /**
     * 垂直前置
     */
    public static final int DETECT_VERITICAL_FRONT = 2;
    /**
     * 禁用垂直检测
     */
    public static final int DETECT_VERITICAL_DISABLE = 3;



    public LivenessFileResult getLivenessFiles(String filePath, String key) {
        // Result codes used here: 2100 for a missing path or file, 2000 for an empty key or an I/O
        // failure, 3000 for a library load or JSON failure, 1000 on success.
        if (TextUtils.isEmpty(filePath)) {
            return new LivenessFileResult(2100);
        }
        if (TextUtils.isEmpty(key)) {
            return new LivenessFileResult(2000);
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return new LivenessFileResult(2100);
        }
        try {
            System.loadLibrary("megface");
            System.loadLibrary("faceidlivenessv5");
        } catch (Throwable e) {
            return new LivenessFileResult(3000);
        }
        ByteArrayInputStream bin = null;
        FileInputStream fin = null;
        FileOutputStream fout = null;
        LivenessFileResult result = new LivenessFileResult();
        try {
            String parent = file.getParent();
            fin = new FileInputStream(file);
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            // The whole file is read into memory in 100 KB chunks before decoding, because
            // decodeParameter takes the complete byte array.
            byte[] buf = new byte[102400];
            int len = 0;
            while ((len = fin.read(buf)) > 0) {

                bout.write(buf, 0, len);

            }
            bout.flush();
            bout.close();
            fin.close();
            // Decoded layout: a 4-byte length, a JSON header of that many bytes, then each file's
            // bytes back to back in the order of the header's file array.
            byte[] rawData = MegDelta.decodeParameter(key, bout.toByteArray());
            bin = new ByteArrayInputStream(rawData);
            byte[] rawLength = new byte[4];
            bin.read(rawLength);
            byte[] jsonData = new byte[CommonUtils.bytesToInt(rawLength)];
            bin.read(jsonData);
            JSONObject config = new JSONObject(new String(jsonData));
            result.setLivenessType(config.optString("livenessType") + "");
            JSONArray array = config.optJSONArray("file");
            // A header without a file array returns 3000 with livenessType already set and no
            // files.
            if (array == null) {
                result.setResultCode(3000);
                return result;
            }
            LivenessFile[] livenessFiles = new LivenessFile[array.length()];
            for (int i = 0; i < array.length(); i++) {
                JSONObject fileObj = array.getJSONObject(i);
                String fileType = fileObj.optString("fileType", "");
                String actionType = fileObj.optString("actionType", "");
                int length = fileObj.optInt("length");
                // Image entries are named by position, e.g. the first and third entries become
                // image1.jpg and image3.jpg; every other type is written as video.mp4 in the
                // bundle's directory.
                String name = "video.mp4";
                if ("image".equals(fileType)) {
                    name = "image" + (i + 1) + ".jpg";
                }
                // The buffer starts at 100 KB, or at the entry's length if smaller, so a read
                // never takes bytes belonging to the next entry.
                byte[] tempData = new byte[1024 * 100];
                if (tempData.length > length) {
                    tempData = new byte[length];
                }
                File file1 = new File(parent, name);
                // An existing file of the same name is deleted and then written anew.
                if (file1.exists()) {
                    boolean delete = file1.delete();
                    DetectLog.debug("recordFinish", "file delete " + file1.getPath() + ":" + delete);
                }
                fout = new FileOutputStream(file1);
                // Copies exactly length bytes, shrinking the buffer for the tail. Example: length
                // 250000 reads 102400 twice, leaving 45200, so the buffer becomes 45200 bytes and
                // the third read brings length to 0.
                while ((len = bin.read(tempData)) >= 0) {
                    fout.write(tempData, 0, len);
                    length -= len;
                    if (length == 0) {
                        break;
                    }
                    if (length < tempData.length) {
                        tempData = new byte[length];
                    }
                }
                fout.flush();
                fout.close();
                livenessFiles[i] = new LivenessFile(file1.getAbsolutePath(), fileType, actionType);
            }
            result.setLivenessFiles(livenessFiles);
            result.setResultCode(1000);
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            result.setResultCode(2000);

            return result;
        } catch (JSONException e) {
            e.printStackTrace();
            result.setResultCode(3000);

            return result;
        } catch (Exception e) {
            result.setResultCode(2000);
            return result;
        } finally {
            // Streams are closed again here because an exception can leave any of them open; close
            // failures are ignored.
            try {
                if (fin != null) {
                    fin.close();
                }
            } catch (Exception e) {
            }
            try {
                if (fout != null) {
                    fout.close();
                }
            } catch (Exception e) {
            }
            try {
                if (bin != null) {
                    bin.close();
                }
            } catch (Exception e) {
            }
        }
    }

}
