// Stand-in for the Baidu Map search SDK (vendor SDK with an online service, not served here): what a forward
// geocode asks for: an address in a city.
package com.baidu.mapapi.search.geocode;

public final class GeoCodeOption {

    String city;
    String address;

    public GeoCodeOption city(String city) {
        this.city = city;
        return this;
    }

    public GeoCodeOption address(String address) {
        this.address = address;
        return this;
    }
}
