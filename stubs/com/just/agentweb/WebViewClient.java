// Stand-in for the AgentWeb library (no registry here serves it): the WebView client the pages extend.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
