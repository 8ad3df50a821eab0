// Stand-in for the Baidu Map search SDK (vendor SDK, not served here): the answer of a walking route search
// (type only: RoutePlanSearch here answers driving searches only).
package com.baidu.mapapi.search.route;

public class WalkingRouteResult {
}
