// Stand-in for the Baidu Map search SDK (vendor SDK with an online service, not served here): the answer of a
// reverse geocode: the point, its address and its parts, district code, nearby places and a short description of
// where it is.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {

    private LatLng location;
    private String address;
    private int adcode;
    private List<PoiInfo> poiList;
    private String sematicDescription;
    private AddressComponent addressDetail;

    /** The parts of the address. */
    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
    }

    ReverseGeoCodeResult() {
    }

    ReverseGeoCodeResult(LatLng location, String address, int adcode, List<PoiInfo> poiList,
                         String sematicDescription, AddressComponent addressDetail) {
        this.location = location;
        this.address = address;
        this.adcode = adcode;
        this.poiList = poiList;
        this.sematicDescription = sematicDescription;
        this.addressDetail = addressDetail;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public int getAdcode() {
        return adcode;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }

    public String getSematicDescription() {
        return sematicDescription;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }
}
