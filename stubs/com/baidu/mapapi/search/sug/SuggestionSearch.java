// Stand-in for the Baidu Map search SDK (vendor SDK with an online service, not served here): place suggestions for
// typed words, without a place database. The located place (StandInPlaces) is suggested first when its name holds
// the words; then the words themselves as a place of the city, at the point StandInPlaces computes for them. No
// words give RESULT_NOT_FOUND. The answer comes asynchronously on the main thread.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.StandInPlaces;

import java.util.ArrayList;
import java.util.List;

public final class SuggestionSearch {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;
    private boolean destroyed;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    /** Returns false (and answers nothing) without an option. */
    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (destroyed || option == null) return false;
        final SuggestionResult result = answer(option.city, option.keyword == null ? "" : option.keyword.trim());
        mainHandler.post(() -> {
            if (!destroyed && listener != null) listener.onGetSuggestionResult(result);
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private static SuggestionResult answer(String city, String words) {
        List<SuggestionResult.SuggestionInfo> list = new ArrayList<>();
        if (words.isEmpty()) {
            SuggestionResult none = new SuggestionResult(list);
            none.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            return none;
        }
        String inCity = city == null || city.isEmpty() ? StandInPlaces.city() : city;
        String poi = StandInPlaces.poi();
        if (poi != null && StandInPlaces.isLocatedCity(city) && poi.contains(words)) {
            list.add(info(poi, inCity, StandInPlaces.address()));
        }
        if (!words.equals(poi)) list.add(info(words, inCity, words.startsWith(inCity) ? words : inCity + words));
        return new SuggestionResult(list);
    }

    private static SuggestionResult.SuggestionInfo info(String name, String city, String address) {
        SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
        info.key = name;
        info.city = city;
        info.district = "";
        info.address = address;
        info.pt = StandInPlaces.pointOf(city, name);
        return info;
    }
}
