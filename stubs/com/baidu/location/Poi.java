// Stand-in for the Baidu Location SDK (vendor SDK with native code, not served here): a place near a BDLocation.
package com.baidu.location;

public final class Poi {

    private final String name;

    Poi(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
