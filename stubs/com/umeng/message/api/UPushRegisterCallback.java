// Stand-in for the Umeng push SDK (only push 6.0.1 is served here, without this API): answer of PushAgent.register.
package com.umeng.message.api;

public interface UPushRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
