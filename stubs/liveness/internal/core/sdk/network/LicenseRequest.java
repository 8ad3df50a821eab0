// Stand-in for the Megvii FaceID liveness SDK (native, not served here): the licence-and-configuration request,
// a form POST (method 1) or GET (0) that HttpQueue sends.
package liveness.internal.core.sdk.network;

import java.util.Map;

public class LicenseRequest {
    public final HttpManager manager;
    public final int method;
    public final String url;
    public final RequestSuccessListener successListener;
    public final RequestErrorListener errorListener;
    public final Map<String, String> params;
    public final Map<String, String> headers;

    public LicenseRequest(HttpManager manager, int method, String url, RequestSuccessListener successListener,
                          RequestErrorListener errorListener, Map<String, String> params, Map<String, String> headers) {
        this.manager = manager;
        this.method = method;
        this.url = url;
        this.successListener = successListener;
        this.errorListener = errorListener;
        this.params = params;
        this.headers = headers;
    }
}
