// Stand-in for the ShanYan one-key login SDK's GetPhoneInfoListener (the vendor SDK is not served here): the answer to OneKeyLoginManager.getPhoneInfo (pre-fetch of the number).
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void onResult(int code, String result);
}
