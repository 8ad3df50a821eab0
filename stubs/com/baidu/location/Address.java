// Stand-in for the Baidu Location SDK (vendor SDK with native code, not served here): the address part of a BDLocation.
package com.baidu.location;

public final class Address {

    /** The whole formatted address. */
    public final String address;
    public final String street;

    Address(String address, String street) {
        this.address = address;
        this.street = street;
    }
}
