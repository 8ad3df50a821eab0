// Stand-in for the ShanYan one-key login SDK's OneKeyLoginManager (vendor AAR, not served here; the real one asks the
// carrier network for the phone number). A plain stand-in: init answers through its callback that it is ready;
// getPhoneInfo and openLoginAuth answer that one-key login is not available here (no SIM / carrier network, no
// network use at all), so the app falls back to its SMS login. Answers come on the main thread.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public final class OneKeyLoginManager {

    /** init done. */
    public static final int CODE_INIT_SUCCESS = 1022;
    /** One-key login not available (the app reads every code but its success codes as failure). */
    public static final int CODE_NOT_AVAILABLE = 1023;

    private static final String NOT_AVAILABLE =
            "{\"innerCode\":" + CODE_NOT_AVAILABLE + ",\"innerDesc\":\"one-key login not available: no carrier network\"}";

    private static volatile OneKeyLoginManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean debug;
    private String appId;
    private ShanYanUIConfig portraitConfig;
    private ShanYanUIConfig landscapeConfig;
    private boolean loadingVisible;
    private boolean checkBoxChecked;
    private ActionListener actionListener;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        if (instance == null) {
            synchronized (OneKeyLoginManager.class) {
                if (instance == null) {
                    instance = new OneKeyLoginManager();
                }
            }
        }
        return instance;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void init(Context context, String appId, InitListener listener) {
        this.appId = appId;
        if (listener != null) {
            mainHandler.post(() -> listener.onResult(CODE_INIT_SUCCESS, "{\"innerDesc\":\"init ok, appId " + appId + "\"}"));
        }
    }

    /** Pre-fetch of the phone number: never available here. */
    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) {
            mainHandler.post(() -> listener.onResult(CODE_NOT_AVAILABLE, NOT_AVAILABLE));
        }
    }

    /** Carrier of the SIM: none here, so "" (none of "CMCC", "CUCC", "CTCC"). */
    public String getOperatorType(Context context) {
        return "";
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
        this.portraitConfig = portraitConfig;
        this.landscapeConfig = landscapeConfig;
    }

    /**
     * The authorization page can't open without a carrier network: the open listener hears that one-key login is
     * not available, and the login listener is not called.
     */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (openListener != null) {
            mainHandler.post(() -> openListener.onResult(CODE_NOT_AVAILABLE, NOT_AVAILABLE));
        }
    }

    public void setLoadingVisibility(boolean visible) {
        loadingVisible = visible;
    }

    /** No authorization page is ever open here, so there is nothing to close. */
    public void finishAuthActivity() {
        loadingVisible = false;
    }

    public void setCheckBoxValue(boolean checked) {
        checkBoxChecked = checked;
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }
}
