// Stand-in for the ShanYan one-key login SDK's OpenLoginAuthListener (the vendor SDK is not served here): the answer to opening the authorization page.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void onResult(int code, String result);
}
