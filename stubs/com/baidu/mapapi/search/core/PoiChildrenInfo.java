// Stand-in for the Baidu Map search SDK (vendor SDK with an online service, not served here): a part of a found
// place (an entrance, a building), listed under it.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiChildrenInfo {

    public String name;
    public String showName;
    public String address;
    public LatLng location;

    public String getName() {
        return name;
    }

    public String getShowName() {
        return showName;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }
}
