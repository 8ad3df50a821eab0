// Stand-in for the AgentWeb library (no registry here serves it): a WebView that fills the given parent, with a thin
// progress indicator, the page's JS bridge objects added to it, and its lifecycle, back key and cache.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Builds one WebView with JavaScript and DOM storage on, in a frame added to the builder's parent,
 * with an optional progress strip; the inner handle classes all act on that same WebView.
 */
public class AgentWeb {
    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    private final WebView webView;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private AgentWeb(AgentBuilder b) {
        webView = new WebView(b.activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        FrameLayout frame = new FrameLayout(b.activity);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        if (b.indicatorHeightDp > 0) {
            View indicator = new View(b.activity);
            indicator.setBackgroundColor(b.indicatorColor);
            int height = (int) (b.indicatorHeightDp * b.activity.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(0, height));
            if (b.chromeClient != null) b.chromeClient.indicator = indicator;
        }
        b.parent.addView(frame, b.layoutParams);
        if (b.chromeClient != null) webView.setWebChromeClient(b.chromeClient);
        if (b.viewClient != null) webView.setWebViewClient(b.viewClient);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public UrlLoader getUrlLoader() { return new UrlLoader(); }
    public WebCreator getWebCreator() { return new WebCreator(); }
    public JsInterfaceHolder getJsInterfaceHolder() { return new JsInterfaceHolder(); }
    public JsAccessEntrace getJsAccessEntrace() { return new JsAccessEntrace(); }
    public WebLifeCycle getWebLifeCycle() { return new WebLifeCycle(); }

    public void clearWebCache() {
        webView.clearCache(true);
    }

    /** Back key: goes back in the page history when there is one. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public class UrlLoader {
        public void loadUrl(String url) { webView.loadUrl(url); }
    }

    public class WebCreator {
        public WebView getWebView() { return webView; }
    }

    public class JsInterfaceHolder {
        @SuppressLint("JavascriptInterface")
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public class JsAccessEntrace {
        /** Calls the page's function [method] with the given string arguments; nothing without a name. */
        public void quickCallJs(String method, String... params) {
            if (method == null || method.isEmpty()) return;
            StringBuilder js = new StringBuilder("javascript:").append(method).append('(');
            for (int i = 0; i < params.length; i++) {
                js.append(i == 0 ? "" : ",").append('\'').append(params[i].replace("'", "\\'")).append('\'');
            }
            webView.evaluateJavascript(js.append(')').toString(), null);
        }
    }

    public class WebLifeCycle {
        public void onPause() { webView.onPause(); }
        public void onResume() { webView.onResume(); }
        public void onDestroy() {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) parent.removeView(webView);
            webView.destroy();
        }
    }

    public static class AgentBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        int indicatorColor;
        int indicatorHeightDp;
        WebChromeClient chromeClient;
        WebViewClient viewClient;
        /**
         * The builder keeps this flag, the security type and the open-other-page way, but nothing
         * in this stub reads them. In the library they change how the page handles links with
         * unknown schemes and links that open other apps.
         */
        boolean interceptUnknownUrl;
        SecurityType securityType = SecurityType.DEFAULT_CHECK;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;

        AgentBuilder(Activity activity) { this.activity = activity; }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            indicatorColor = color;
            indicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            securityType = type;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            viewClient = client;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) { this.agentWeb = agentWeb; }

        public PreAgentWeb ready() { return this; }

        public AgentWeb get() { return agentWeb; }
    }
}
