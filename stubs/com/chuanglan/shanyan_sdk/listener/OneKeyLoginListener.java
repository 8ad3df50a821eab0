// Stand-in for the ShanYan one-key login SDK's OneKeyLoginListener (the vendor SDK is not served here): the answer to the login on the authorization page.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void onResult(int code, String result);
}
