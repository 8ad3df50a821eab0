// Stand-in for the Baidu Location SDK (vendor SDK with native code, not served here): receives the fixes of a LocationClient.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
