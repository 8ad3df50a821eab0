// Stand-in for the ShanYan one-key login SDK's InitListener (the vendor SDK is not served here): the answer to OneKeyLoginManager.init.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void onResult(int code, String result);
}
