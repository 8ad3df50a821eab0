// Stand-in for the Baidu Map SDK (vendor SDK with native renderer, not served here): the coordinate systems.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL,
    GCJ02
}
