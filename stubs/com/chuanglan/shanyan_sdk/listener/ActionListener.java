// Stand-in for the ShanYan one-key login SDK's ActionListener (the vendor SDK is not served here): user actions on
// the authorization page (type 2 = agreement checkbox, 3 = login button; code 1/0 = checked or not).
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {
    void onAction(int type, int code, String message);
}
