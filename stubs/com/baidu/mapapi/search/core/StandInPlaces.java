// Part of the Baidu Map search SDK stand-in (vendor SDK with an online service, not served here), not of the SDK:
// where the stand-in's searches put a named place, and which city a point lies in, with no map database. The one
// known place is the one the location stand-in reports (system properties dy.location.lat / lng / city / address /
// poi, same defaults); the known cities are those of the backend stand-in's reference map (its stations, Ref.areas).
// Any other name in a city is put 0.5 to 3 km from the city's centre, in a direction and at a distance computed from
// the name, so the same words always give the same point. The located city's centre is the located position; a city
// of the reference map has its first station as its centre; any other city's centre is computed from its name, inside
// mainland China's latitude/longitude box. A point lies in the city of the nearest of the located position and the
// stations.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.dy.easy.stub.backend.Area;
import com.dy.easy.stub.backend.Ref;

public final class StandInPlaces {

    private StandInPlaces() {
    }

    public static LatLng located() {
        return new LatLng(number("dy.location.lat", 39.915), number("dy.location.lng", 116.404));
    }

    public static String city() {
        return System.getProperty("dy.location.city", "北京市");
    }

    public static String address() {
        return System.getProperty("dy.location.address", "北京市东城区东长安街");
    }

    /** Name of the place at the located position; null if unset. */
    public static String poi() {
        String poi = System.getProperty("dy.location.poi");
        return poi == null || poi.isEmpty() ? null : poi;
    }

    public static int adcode() {
        return (int) number("dy.location.adcode", 110101);
    }

    /** True for no city or the located one ("上海" and "上海市" are the same city). */
    public static boolean isLocatedCity(String city) {
        return city == null || city.isEmpty() || sameCity(city(), city);
    }

    private static boolean sameCity(String a, String b) {
        return a.startsWith(b) || b.startsWith(a);
    }

    /** The station of the reference map nearest to [point] when it is nearer than the located position, else null. */
    public static Area stationNear(LatLng point) {
        Area best = null;
        double nearest = DistanceUtil.getDistance(point, located());
        for (Area a : Ref.INSTANCE.getAreas()) {
            double d = DistanceUtil.getDistance(point, new LatLng(a.getLat(), a.getLng()));
            if (d < nearest) {
                nearest = d;
                best = a;
            }
        }
        return best;
    }

    /** The point of [name] in [city]. */
    public static LatLng pointOf(String city, String name) {
        if (isLocatedCity(city) && name != null && (name.equals(poi()) || name.equals(address()))) return located();
        LatLng centre = isLocatedCity(city) ? located() : null;
        for (Area a : Ref.INSTANCE.getAreas()) {
            if (centre == null && sameCity(a.getCityName(), city)) centre = new LatLng(a.getLat(), a.getLng());
        }
        if (centre == null) {
            int h = city.hashCode() & 0x7fffffff;
            centre = new LatLng(22 + (h % 2000) / 100.0, 100 + (h / 2000 % 2200) / 100.0);
        }
        int h = (name == null ? 0 : name.hashCode()) & 0x7fffffff;
        double angle = Math.toRadians(h % 360);
        double metres = 500 + (h / 360) % 2500;
        double dLat = metres * Math.cos(angle) / 111320.0;
        double dLng = metres * Math.sin(angle) / (111320.0 * Math.cos(Math.toRadians(centre.latitude)));
        return new LatLng(centre.latitude + dLat, centre.longitude + dLng);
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
