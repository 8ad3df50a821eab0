// Stand-in for the Megvii FaceID liveness SDK (native, not served here): hands a failed answer's status and body
// on (-1001 when the server could not be reached).
package liveness.internal.core.sdk.network;

import app.liveness.net.RequestCallback;

public class RequestErrorListener {
    private final RequestCallback callback;

    public RequestErrorListener(HttpManager manager, RequestCallback callback) {
        this.callback = callback;
    }

    public void onErrorResponse(int code, byte[] body) {
        callback.onFailure(code, body);
    }
}
