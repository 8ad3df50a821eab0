// Stand-in for the Baidu Map search SDK (vendor SDK with an online service, not served here): what a suggestion
// search asks for: the typed words and the city to look in.
package com.baidu.mapapi.search.sug;

public final class SuggestionSearchOption {

    String city;
    String keyword;

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }
}
