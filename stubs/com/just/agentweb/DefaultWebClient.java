// Stand-in for the AgentWeb library (no registry here serves it): how links to other apps are opened.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays { DISALLOW, ASK, ALLOW }
}
