// Stand-in for the Baidu Location SDK (vendor SDK with native code, not served here): one location fix (position, accuracy and,
// when asked for, the address).
package com.baidu.location;

import java.util.List;

public final class BDLocation {

    private final double latitude;
    private final double longitude;
    private final float radius;
    private final String city;
    private final String adCode;
    private final Address address;
    private final List<Poi> poiList;

    BDLocation(double latitude, double longitude, float radius, String city, String adCode,
               Address address, List<Poi> poiList) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.city = city;
        this.adCode = adCode;
        this.address = address;
        this.poiList = poiList;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy radius in metres. */
    public float getRadius() {
        return radius;
    }

    public String getCity() {
        return city;
    }

    public String getAdCode() {
        return adCode;
    }

    /** Never null; its fields are null when the address was not asked for. */
    public Address getAddress() {
        return address;
    }

    /** Nearby places, or null when none are known. */
    public List<Poi> getPoiList() {
        return poiList;
    }
}
