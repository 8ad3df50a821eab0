// Stand-in for the Baidu Map search SDK (vendor SDK with an online service, not served here): receives suggestion
// answers.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {

    void onGetSuggestionResult(SuggestionResult result);
}
