// Stand-in for the ShanYan one-key login SDK's ShanYanCustomInterface (the vendor SDK is not served here): a tap on
// a custom view added to the authorization page.
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
