// Stand-in for the AgentWeb library (no registry here serves it): the chrome client the pages extend; it also moves
// the page's progress indicator.
package com.just.agentweb;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {
    View indicator;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (indicator == null) return;
        ViewGroup.LayoutParams lp = indicator.getLayoutParams();
        lp.width = view.getWidth() * newProgress / 100;
        indicator.setLayoutParams(lp);
        indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }
}
