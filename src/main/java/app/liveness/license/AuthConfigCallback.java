/*
 * Handles the reply to the combined licence-and-config request for a liveness session. On failure
 * it sends a tracking event and turns the HTTP code and error text into a pre-detect result on the
 * controller. On success it Base64-decodes the result field, decrypts it with decodeKey, and
 * stores the bundle id, option code, white balance, exposure and remaining liveness config in
 * preferences. It also starts a background thread that filters the device risk rules against the
 * device, records analytics events, and installs the licence when required. Only after an expiry
 * check does it launch the detection screen, and every exit path reports through finishWithResult
 * or notifyPreDetectFinish.
 */
package app.liveness.license;

import app.common.util.sdk.SdkHelper;
import app.liveness.analytics.AnalyticsConfig;
import app.liveness.analytics.HeaderBuilder;
import app.liveness.net.RequestCallback;
import app.liveness.risk.DeviceRiskConfig;
import app.liveness.risk.PresetProperties;
import app.liveness.util.EventTracker;
import app.liveness.util.PreferenceHelper;
import app.liveness.util.ResultCode;

import android.content.Context;
import android.util.Base64;

import com.megvii.lv5.lib.jni.MegAuth;
import com.megvii.lv5.lib.jni.MegDelta;
import com.megvii.lv5.sdk.manager.MegLiveDetectConfig;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The three fields are fixed at construction and read by both callbacks. onSuccess also changes
 * config with display and volume settings before handing it to the activity launcher.
 */
public class AuthConfigCallback implements RequestCallback {
    public final LivenessController controller;
    /**
     * Used by decodeParameter on the Base64-decoded result. If the decrypted bytes are not JSON,
     * the JSONObject constructor throws and the outer catch reports 1005.
     */
    public final String decodeKey;
    public final MegLiveDetectConfig config;
    public AuthConfigCallback(LivenessController controller, String decodeKey, MegLiveDetectConfig config) {
        this.controller = controller;
        this.decodeKey = decodeKey;
        this.config = config;
    }

    @Override
    public void onFailure(int code, byte[] responseBody) {
        // Decoded with the platform default charset. The body is parsed twice: once for the
        // analytics event and again for the 400 mapping.
        String body = new String(responseBody);
        String method = "onFailure: response=" + body;
        try {
            //authAndConfig_failed
            JSONObject jsonObject = new JSONObject(body);
            String error = jsonObject.optString("error");
            // The event name carries the HTTP code and the server error text. For example, code
            // 400 with error "BAD_ARGUMENTS: biz_token" gives
            // failed_get_license_and_config:400:BAD_ARGUMENTS: biz_token.
            String event = "failed_get_license_and_config" + ":" + code + ":" + error;
            String biz_token = config.getBizToken();
            JSONObject jsonObjectTrack = null;
            try {
                jsonObjectTrack = new JSONObject();
                jsonObjectTrack.put("type", "track");
                jsonObjectTrack.put("project", AnalyticsConfig.project);
                jsonObjectTrack.put("event_id", UUID.randomUUID().toString());
                jsonObjectTrack.put("time", System.currentTimeMillis());
                jsonObjectTrack.put("event", event);

                JSONObject obj = new JSONObject();
                // -1 marks that no liveness type was received. The success events use the decoded
                // liveness_type instead.
                obj.put("liveness", -1);
                obj.put("biz_token", biz_token);
                obj.put("try_times", 0);
                jsonObjectTrack.put("properties", obj);
            } catch (JSONException e) {
                e.printStackTrace();
                // When building fails, null is handed to EventTracker.track and no event content
                // is kept.
                jsonObjectTrack = null;
            }
            EventTracker.track(jsonObjectTrack);

            method = "authAndConfig onFailure: responseBody = " + body;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only 400 is examined for its error text. -1001 becomes NETWORK_ERROR, and every other
        // code becomes 1008 INTERNAL_ERROR.
        if (code == 400) {
            try {
                // Reparsing can throw for a 400 body that is not JSON; the Throwable catch turns
                // that into 1005 carrying the exception message.
                JSONObject json = new JSONObject(new String(responseBody));
                String error = json.optString("error", "");
                ResultCode errorCode;
                if ("BAD_ARGUMENTS: biz_token".equals(error)) {
                    errorCode = ResultCode.BIZ_TOKEN_ERROR;
                } else if ("BAD_ARGUMENTS: bundle_id".equals(error) ||
                        "BAD_ARGUMENTS: auth_msg".equals(error)) {
                    errorCode = ResultCode.AUTH_PARAMETER_ERROR;
                } else {
                    // Any other 400 error returns early with 1002 rather than a ResultCode, so
                    // finishWithResult below runs only for the two matched cases.
                    controller.notifyPreDetectFinish(1002, String.format("ILLEGAL_PARAMETER:{%s}", "request_data_error"));
                    return;
                }

                controller.finishWithResult(errorCode);
            } catch (Throwable e) {
                e.printStackTrace();
                controller.notifyPreDetectFinish(1005, String.format("{%s}", e.getMessage()));
            }
        } else if (code == -1001) {
            controller.finishWithResult(ResultCode.NETWORK_ERROR);
        } else {
            controller.notifyPreDetectFinish(1008, "INTERNAL_ERROR");
        }
    }

    /**
     * Decodes, stores and applies the server config, then either launches detection or reports a
     * failure. The steps run strictly in order, and an early return or exception stops the rest,
     * so preferences written before the failure stay written.
     */
    @Override
    public void onSuccess(String response) {
        String responseBody;
        String method = "authAndConfig onSuccess: enter responseBody = " + response;
        try {
            JSONObject obj = new JSONObject(response);
            responseBody = obj.optString("result");

            // optString returns an empty string for a missing key, so both a missing and an empty
            // result end here with 1002.
            if (responseBody == null || "".equals(responseBody)) {
                controller.notifyPreDetectFinish(1002, String.format("ILLEGAL_PARAMETER:{%s}", "response_result_is_null"));
                return;
            }

            {
                method = "authAndConfig onSuccess: responseBody org= " + responseBody;
                // The result is Base64 text whose bytes are decrypted with decodeKey. The
                // plaintext replaces response, so the parse below reads the decrypted document,
                // not the outer envelope.
                byte[] less = Base64.decode(responseBody, Base64.DEFAULT);
                byte[] bytes = MegDelta.decodeParameter(decodeKey, less);
                String t = new String(bytes);
                method = "authAndConfig onSuccess: responseBody dst= " + t;
                response = t;
            }

            obj = new JSONObject(response);
            String license = obj.optString("license");
            // license 是否需要强制更新 1强制更新，0不强制更新
            int is_update = obj.optInt("is_update_license", 1);
            String bundleId = obj.optString("bundle_id", "");
            String apiKey = obj.optString("api_key", "");
            Context context = controller.context;
            PreferenceHelper.put(context, "megvii_liveness_bundle_id", bundleId);
            // The bundle id itself is used as the preference key under which the current time in
            // milliseconds is saved.
            PreferenceHelper.put(context, bundleId, System.currentTimeMillis());

            String biztoken = obj.optString("biz_token", "");
            method = "onSuccess: biztoken" + biztoken;
            method = "onSuccess: biztoken config" + config.getBizToken();

            // option_code is written in both branches, so a response without it resets the stored
            // value to 0.
            int option_code = 0;
            if (obj.has("option_code")) {
                option_code = obj.optInt("option_code", 0);
                PreferenceHelper.put(controller.context, "megvii_liveness_option_code", option_code);//保存option_code
            } else {
                PreferenceHelper.put(controller.context, "megvii_liveness_option_code", option_code);//保存option_code
            }

            // Builds the profile_set event from the header map for the decoded biz_token. It is
            // stamped with controller.timestamp rather than the current time.
            Map<String, Object> headers = new HeaderBuilder(controller.context).build(biztoken);
            long timestamp = controller.timestamp;
            JSONObject jsonObjectProfileSet = null;
            try{
                JSONObject jsonObject = new JSONObject(headers);
                jsonObjectProfileSet = new JSONObject();
                jsonObjectProfileSet.put("properties", jsonObject);
                jsonObjectProfileSet.put("time", timestamp);
                jsonObjectProfileSet.put("type", "profile_set");
                jsonObjectProfileSet.put("project", AnalyticsConfig.project);
                jsonObjectProfileSet.put("event_id", UUID.randomUUID().toString());
                jsonObjectProfileSet.put("event", "set_header");
            } catch (JSONException e) {
                e.printStackTrace();
                jsonObjectProfileSet = null;
            }
            EventTracker.track(jsonObjectProfileSet);

            // liveness_config is the only required section. Without it the flow stops with 1002
            // after the bundle id, option code and header event have already been recorded.
            if (!obj.has("liveness_config")) {
                controller.notifyPreDetectFinish(1002, String.format("ILLEGAL_PARAMETER:{%s}", "missing_liveness_config"));
                return;
            }
            // From here on, obj is the liveness_config section; every later key and the stored
            // liveness config come from it.
            obj = obj.getJSONObject("liveness_config");

            // 处理异常配置的配置
            if (obj.has("device_risk_config")) {
                // The worker thread captures this nested object. Removing the key from obj after
                // start does not affect the thread's reference.
                JSONObject deviceRiskConfig = obj.optJSONObject("device_risk_config");
                // Risk checks run off the calling thread and publish to SdkHelper.deviceRiskConfig
                // only at the end. Nothing here waits for them, so detection may start before the
                // result is set.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // 解析风险设备的配置
                        DeviceRiskConfig config = new DeviceRiskConfig();
                        // An exception while parsing one section skips the sections after it.
                        try {
                            if (deviceRiskConfig.has("files")) {
                                config.files = SdkHelper.parseFiles(deviceRiskConfig);
                            }
                            if (deviceRiskConfig.has("appList")) {
                                List<String> appList = new ArrayList<String>();
                                try {
                                    // getJSONArray throws when appList is not an array, which
                                    // leaves an empty list. optString never throws, so the entries
                                    // are copied in order.
                                    JSONArray appListJSONArray = deviceRiskConfig.getJSONArray("appList");
                                    for (int i = 0; i < appListJSONArray.length(); i++) {
                                        appList.add(appListJSONArray.optString(i));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                config.appList = appList;
                            }
                            if (deviceRiskConfig.has("property")) {
                                config.properties = SdkHelper.parseProperties(deviceRiskConfig);
                            }
                            if (deviceRiskConfig.has("exec")) {
                                config.execs = SdkHelper.parseExecs(deviceRiskConfig);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        //end解析风险设备的配置

                        // 深度校验配置文件
                        // 文件检测
                        Context context = controller.context;
                        List<DeviceRiskConfig.FileItem> files = config.files;
                        // Walks backwards so that removing the current item does not shift the
                        // indices still to be visited. Every item left afterwards has been
                        // confirmed on the device.
                        for (int i = files.size() - 1; i >= 0; i--) {
                            DeviceRiskConfig.FileItem filesBean = files.get(i);
                            // Type 1 keeps the entry only when checkFileExist reports that the
                            // path exists. A missing manager class or any reflection error leaves
                            // exists false and drops the entry.
                            if (filesBean.type.equals("1")) {
                                Class<?> managerClass = ProtectorLoader.getInstance().managerClass;
                                boolean exists = false;
                                if (managerClass != null) {
                                    try {
                                        exists = (Boolean) managerClass.getMethod("checkFileExist", String.class)
                                                .invoke(null, filesBean.path);
                                    } catch (NoSuchMethodException e) {
                                        e.printStackTrace();
                                    } catch (IllegalAccessException e) {
                                        e.printStackTrace();
                                    } catch (InvocationTargetException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (exists) {
                                    continue;
                                } else {
                                    files.remove(filesBean);
                                }
                            } else if (files.get(i).type.equals("2")) {
                                List<String> result = new ArrayList<String>();
                                Class<?> managerClass = ProtectorLoader.getInstance().managerClass;
                                if (managerClass != null) {
                                    try {
                                        result = (List<String>) managerClass.getDeclaredMethod("checkFilesByPath",
                                                String.class, List.class).invoke(null, filesBean.path, filesBean.values);
                                    } catch (NoSuchMethodException e) {
                                        e.printStackTrace();
                                    } catch (IllegalAccessException e) {
                                        e.printStackTrace();
                                    } catch (InvocationTargetException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (result == null || result.size() == 0) {
                                    files.remove(filesBean);
                                } else {
                                    filesBean.values.clear();
                                    filesBean.values.addAll(result);
                                }
                            }
                        }

                        // apk校验
                        List<String> appList = config.appList;
                        List<String> checkedApps = new ArrayList<String>();
                        Class<?> appManagerClass = ProtectorLoader.getInstance().managerClass;
                        if (appManagerClass != null) {
                            try {
                                checkedApps = (List<String>) appManagerClass.getMethod("checkAppList", Context.class,
                                        List.class).invoke(null, context, appList);
                            } catch (NoSuchMethodException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            } catch (InvocationTargetException e) {
                                e.printStackTrace();
                            }
                        }
                        // The app list is cleared before refilling, so a missing manager class or
                        // a reflection error leaves it empty; otherwise it holds exactly the apps
                        // checkAppList returned.
                        config.appList.clear();
                        if (checkedApps != null && checkedApps.size() > 0) {
                            config.appList.addAll(checkedApps);
                        }

                        // 属性真实性校验
                        List<DeviceRiskConfig.PropertyItem> properties = config.properties;
                        // The same backward walk as the file list, so removals do not skip
                        // unvisited items.
                        for (int i = properties.size() - 1; i >= 0; i--) {
                            DeviceRiskConfig.PropertyItem property = properties.get(i);
                            String key = property.key;
                            List<String> value = property.values;
                            boolean preset = false;
                            // A key counts as preset only on an exact, case-sensitive match
                            // against PresetProperties.keys.
                            for (String presetKey : PresetProperties.keys) {
                                if (key.equals(presetKey)) {
                                    preset = true;
                                    break;
                                }
                            }
                            if (preset) {
                                // 系统预设属性
                                Class<?> managerClass = ProtectorLoader.getInstance().managerClass;
                                // Preset keys become system property names by lowercasing and
                                // turning underscores into dots; for example, RO_BUILD_TAGS
                                // becomes ro.build.tags.
                                String keyRaw = key.toLowerCase().replace("_", ".");
                                String result = "";
                                if (managerClass != null) {
                                    try {
                                        result = (String) managerClass.getMethod("getProperty", String.class)
                                                .invoke(null, keyRaw);
                                    } catch (NoSuchMethodException e) {
                                        e.printStackTrace();
                                    } catch (IllegalAccessException e) {
                                        e.printStackTrace();
                                    } catch (InvocationTargetException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // A match narrows the list to the single observed value; otherwise
                                // the property is dropped. A failed lookup leaves result at its
                                // initial value, which is compared the same way.
                                if (value.contains(result)) {
                                    value.clear();
                                    value.add(result);
                                } else {
                                    properties.remove(property);
                                }
                            } else {
                                // 自定义属性
                                List<String> result = new ArrayList<String>();
                                Class<?> managerClass = ProtectorLoader.getInstance().managerClass;
                                if (managerClass != null) {
                                    try {
                                        result = (List<String>) managerClass.getMethod("getCustomProperty",
                                                Context.class, String.class, List.class).invoke(null, context, key, value);
                                    } catch (NoSuchMethodException e) {
                                        e.printStackTrace();
                                    } catch (IllegalAccessException e) {
                                        e.printStackTrace();
                                    } catch (InvocationTargetException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (result == null || result.size() <= 0) {
                                    properties.remove(property);
                                } else {
                                    value.clear();
                                    value.addAll(result);
                                }
                            }
                        }

                        // 外部执行异常
                        List<DeviceRiskConfig.ExecItem> execs = config.execs;
                        // The list is walked forwards, so removal goes through the iterator;
                        // removing through the list itself would break the iteration.
                        Iterator<DeviceRiskConfig.ExecItem> it = execs.iterator();
                        while (it.hasNext()) {
                            DeviceRiskConfig.ExecItem exec = it.next();
                            String execCmd = exec.command;
                            List<String> execValue = exec.values;
                            List<String> result = new ArrayList<String>();
                            Class<?> managerClass = ProtectorLoader.getInstance().managerClass;
                            if (managerClass != null) {
                                try {
                                    // exec_cus runs the command. Non-empty output replaces the
                                    // item's values, while empty output or a failed call drops the
                                    // item.
                                    result = (List<String>) managerClass.getMethod("exec_cus", Context.class,
                                            String.class).invoke(null, context, execCmd);
                                } catch (NoSuchMethodException e) {
                                    e.printStackTrace();
                                } catch (IllegalAccessException e) {
                                    e.printStackTrace();
                                } catch (InvocationTargetException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (result == null || result.size() <= 0) {
                                it.remove();
                            } else {
                                execValue.clear();
                                execValue.addAll(result);
                            }
                        }
                        // Assigned only after all four filters have run, so readers see either the
                        // previous value or the fully filtered config.
                        SdkHelper.deviceRiskConfig = config;
                    }
                });
                thread.start();
                // Removed so the risk rules are not kept in the stored liveness config.
                obj.remove("device_risk_config"); // 从对象中移除配置信息
            }
            //end深度校验配置文件

            int liveness_type = 0;
            if (obj.has("liveness_type")) {
                liveness_type = obj.optInt("liveness_type");
            }
            if (obj.has("vertical_shooting")) {
                config.setVerticalDetection(obj.optInt("vertical_shooting"));
            }
            if (obj.has("liveness_change_voice")) {
                // Flags arrive as integers, and only 1 counts as true.
                config.setAutoAdjustVolume(obj.optInt("liveness_change_voice") == 1);
            }
            if (obj.has("voice_lowest")) {
                config.setSuggestVolume(obj.optInt("voice_lowest"));
            }
            if (obj.has("show_logo")) {
                config.setShowLogo(obj.optInt("show_logo") == 1);
            }
            method = "onSuccess: livenessConfig = " + obj.toString();

            //// 白平衡参数
            if (obj.has("new_whitebalance_open")) {
                // white_balance_status is written only when its key is present, so an older stored
                // value survives otherwise. white_balance_info, by contrast, is reset to empty
                // when absent.
                int newWhitebalanceOpen = obj.optInt("new_whitebalance_open", 0);
                PreferenceHelper.put(controller.context, "white_balance_status", newWhitebalanceOpen == 1);
                obj.remove("new_whitebalance_open");
            }
            if (obj.has("white_balance")) {
                PreferenceHelper.put(controller.context, "white_balance_info", obj.optJSONObject("white_balance").toString());
                obj.remove("white_balance");
            } else {
                PreferenceHelper.put(controller.context, "white_balance_info", "");
            }
            //// 白平衡参数

            //// 曝光度增益参数
            if (obj.has("new_exposure_open")) {
                // Same pattern as white balance: the status is kept when absent, and the info is
                // cleared.
                int newExposureOpen = obj.optInt("new_exposure_open", 0);
                PreferenceHelper.put(controller.context, "exposure_status", newExposureOpen == 1);
                obj.remove("new_exposure_open");
            }
            if (obj.has("exposure")) {
                PreferenceHelper.put(controller.context, "exposure_info", obj.optJSONObject("exposure").toString());
                obj.remove("exposure");
            } else {
                PreferenceHelper.put(controller.context, "exposure_info", "");
            }
            //// 曝光度增益参数

            // 获取Recorderkey
            String videoKey = obj.optString("encrypt_liveness_video_key", "");
            method = "onSuccess: encrypt_liveness_video_key=" + videoKey;
            // Removed before the config is stored, so the video key travels only as an Intent
            // extra.
            obj.remove("encrypt_liveness_video_key");

            // Saved after the removals above, so it excludes the risk rules, white balance,
            // exposure and video key.
            PreferenceHelper.put(controller.context, "megvii_liveness_config", obj.toString());
            String biz_token = config.getBizToken();


            // The start event is sent only at this point, using controller.startTimestamp as its
            // time, so it is recorded only when decoding and parsing got this far.
            long start_timestamp = controller.startTimestamp;
            JSONObject jsonObjectStart = null;
            try {
                jsonObjectStart = new JSONObject();
                jsonObjectStart.put("type", "track");
                jsonObjectStart.put("project", AnalyticsConfig.project);
                jsonObjectStart.put("event_id", UUID.randomUUID().toString());
                jsonObjectStart.put("time", start_timestamp);
                jsonObjectStart.put("event", "start_get_license_and_config");

                JSONObject obj1 = new JSONObject();
                obj1.put("liveness", liveness_type);
                obj1.put("biz_token", biz_token);
                obj1.put("try_times", 0);
                jsonObjectStart.put("properties", obj1);
            } catch (JSONException e) {
                e.printStackTrace();
                jsonObjectStart = null;
            }
            EventTracker.track(jsonObjectStart);


            JSONObject jsonObjectSuccess = null;
            try {
                jsonObjectSuccess = new JSONObject();
                jsonObjectSuccess.put("type", "track");
                jsonObjectSuccess.put("project", AnalyticsConfig.project);
                jsonObjectSuccess.put("event_id", UUID.randomUUID().toString());
                long timestamp1 = System.currentTimeMillis();
                jsonObjectSuccess.put("time", timestamp1);
                jsonObjectSuccess.put("event", "success_get_license_and_config");


                JSONObject obj1 = new JSONObject();
                obj1.put("liveness", liveness_type);
                // The success event uses the biz_token from the decoded response, whereas the
                // start event uses the one from the detect config.
                obj1.put("biz_token", biztoken);
                obj1.put("try_times", 0);
                jsonObjectSuccess.put("properties", obj1);
            } catch (JSONException e) {
                e.printStackTrace();
                jsonObjectSuccess = null;
            }
            EventTracker.track(jsonObjectSuccess);


            method = "onSuccess: license=" + license;

            // 如果需要强制更新则
            if (is_update == 1) {
                // nativeSetLicence returns 0 on success. Each known non-zero code becomes a label
                // in the 1003 message, e.g. 101 gives AUTHENTICATION_FAIL{expire}; unknown codes
                // give an empty label.
                int ret = MegAuth.nativeSetLicence(license);
                if (ret != 0) {
                    String errorDetail = "";
                    if (ret == 1) {
                        errorDetail = "illegal_param";
                    } else if (ret == 2) {
                        errorDetail = "illegal_handle";
                    } else if (ret == 3) {
                        errorDetail = "illegal_index";
                    } else if (ret == 101) {
                        errorDetail = "expire";
                    } else if (ret == 102) {
                        errorDetail = "bundleid_error";
                    } else if (ret == 103) {
                        errorDetail = "license_error";
                    } else if (ret == 104) {
                        errorDetail = "model_error";
                    } else if (ret == -1) {
                        errorDetail = "algo_error";
                    } else if (ret == 201) {
                        errorDetail = "opengl_context_error";
                    }
                    controller.notifyPreDetectFinish(1003, String.format("AUTHENTICATION_FAIL{%s}", errorDetail));
                    return;
                }
            }

            // 从 lib 中获取 SDK 的过期时间，并设置到本地
            long expiretime = MegAuth.nativeGetExpireTime("MegLiveStill 3.0.0A");
            // The native expiry is in seconds and is stored in milliseconds. getValidDuration must
            // then report a positive duration, or the flow fails with 1003 expire even when a
            // licence was just set.
            PreferenceHelper.put(controller.context, "megvii_liveness_expiretime", expiretime * 1000L);
            long duration = SdkHelper.getValidDuration(controller.context);
            if (duration > 0) {
                PreferenceHelper.put(controller.context, "megvii_liveness_bizToken", biztoken);
                // PRE_INITIALIZ_FINISH is reported before the activity starts. The listener stays
                // attached for the detection result only if this code is 1000, as handled in
                // notifyPreDetectFinish.
                controller.finishWithResult(ResultCode.PRE_INITIALIZ_FINISH);
                LivenessController.startLivenessActivity(controller, apiKey, videoKey, liveness_type, config);
            } else {
                controller.notifyPreDetectFinish(1003, String.format("AUTHENTICATION_FAIL{%s}", "expire"));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            controller.notifyPreDetectFinish(1005, String.format("{%s}", e.getMessage()));
        }
    }
}
