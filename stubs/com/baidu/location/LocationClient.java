// Stand-in for the Baidu Location SDK (vendor SDK with native code, not served here): there is no
// positioning service here, so start() reports one fix taken from system properties to every
// registered listener (on the main thread):
//   dy.location.lat / dy.location.lng    position, in the option's coorType (default Beijing centre)
//   dy.location.radius                   accuracy in metres (default 30)
//   dy.location.city / dy.location.adcode / dy.location.address / dy.location.street
//                                        address, reported only with setIsNeedAddress(true)
//   dy.location.poi                      name of a nearby place (none if unset)
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationClient {

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
        this.context = context;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option != null ? option : new LocationClientOption();
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Reports one fix to the registered listeners. */
    public void start() {
        final BDLocation location = currentLocation();
        mainHandler.post(() -> {
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(location);
            }
        });
    }

    private BDLocation currentLocation() {
        boolean withAddress = option.isNeedAddress();
        String poi = System.getProperty("dy.location.poi");
        return new BDLocation(
                number("dy.location.lat", 39.915),
                number("dy.location.lng", 116.404),
                (float) number("dy.location.radius", 30),
                withAddress ? System.getProperty("dy.location.city", "北京市") : null,
                withAddress ? System.getProperty("dy.location.adcode", "110101") : null,
                withAddress
                        ? new Address(System.getProperty("dy.location.address", "北京市东城区东长安街"),
                                System.getProperty("dy.location.street", "东长安街"))
                        : new Address(null, null),
                poi != null && !poi.isEmpty() ? Collections.singletonList(new Poi(poi)) : null);
    }

    private static double number(String key, double fallback) {
        String value = System.getProperty(key);
        if (value == null) return fallback;
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
