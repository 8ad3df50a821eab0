package app.liveness.util;

/** Outcomes reported to the caller's MegLiveDetectListener: a code (1000 is success) and its message. */
public enum ResultCode {
    PRE_INITIALIZ_FINISH(1000, "SUCCESS"),
    BIZ_TOKEN_ERROR(1002, "ILLEGAL_PARAMETER:{biz_token}"),
    AUTH_PARAMETER_ERROR(1003, "AUTHENTICATION_FAIL"),
    DEVICE_NOT_SUPPORT(1004, "MOBILE_PHONE_NOT_SUPPORT"),
    NO_CAMERA_PERMISSION(1006, "NO_CAMERA_PERMISSION"),
    NETWORK_ERROR(1007, "NETWORK_ERROR");

    public final int code;
    public final String message;

    ResultCode(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
