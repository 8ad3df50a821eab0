// Stand-in for the Baidu Map search SDK (vendor SDK with an online service, not served here): geocoding without a
// map database. The one known place is the one the location stand-in reports (system properties
// dy.location.lat / lng / city / adcode / address / poi, and dy.location.province / district for the address's parts;
// see StandInPlaces). Reverse: a point within 1 km of it gets that address; a point farther away gets a description
// of its coordinates in the city it lies in (StandInPlaces.stationNear: the located city, or a city of the backend
// stand-in's reference map, with that city's code and name as the address's parts). The place's poi is listed when
// it lies within the option's radius. Forward: an address is put where StandInPlaces puts that name in the option's
// city. The answer comes asynchronously on the main thread.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.StandInPlaces;
import com.baidu.mapapi.utils.DistanceUtil;
import com.dy.easy.stub.backend.Area;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class GeoCoder {

    private static final double SAME_PLACE_M = 1000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Returns false (and answers nothing) without an option or a point. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.location == null) {
            return false;
        }
        final ReverseGeoCodeResult result = answer(option.location, option.radius);
        mainHandler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    /** Returns false (and answers nothing) without an option or an address. */
    public boolean geocode(GeoCodeOption option) {
        if (destroyed || option == null || option.address == null || option.address.isEmpty()) {
            return false;
        }
        final GeoCodeResult result = new GeoCodeResult(StandInPlaces.pointOf(option.city, option.address), option.address);
        mainHandler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private static ReverseGeoCodeResult answer(LatLng point, int radius) {
        LatLng known = StandInPlaces.located();
        Area station = StandInPlaces.stationNear(point);
        boolean here = station == null || StandInPlaces.isLocatedCity(station.getCityName());
        String city = here ? StandInPlaces.city() : station.getCityName();
        String knownAddress = StandInPlaces.address();
        String poi = StandInPlaces.poi();
        double distance = DistanceUtil.getDistance(point, known);

        String address = distance <= SAME_PLACE_M ? knownAddress
                : String.format(Locale.US, "%s(%.6f,%.6f)", city, point.latitude, point.longitude);
        List<PoiInfo> pois = new ArrayList<>();
        String description = "";
        if (poi != null) {
            description = String.format(Locale.US, "%s附近%d米", poi, Math.round(distance));
            if (distance <= radius) {
                PoiInfo info = new PoiInfo();
                info.name = poi;
                info.address = knownAddress;
                info.city = city;
                info.location = known;
                pois.add(info);
            }
        }
        ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent();
        detail.province = here ? System.getProperty("dy.location.province", city) : city;
        detail.city = city;
        detail.district = here ? System.getProperty("dy.location.district", "") : "";
        int adcode = here ? StandInPlaces.adcode() : Integer.parseInt(station.getCityCode());
        ReverseGeoCodeResult result = new ReverseGeoCodeResult(point, address, adcode, pois, description, detail);
        result.error = SearchResult.ERRORNO.NO_ERROR;
        return result;
    }
}
