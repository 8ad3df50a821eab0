// Stand-in for the Megvii FaceID liveness SDK (native, not served here): hands a 2xx answer's body on.
package liveness.internal.core.sdk.network;

import app.liveness.net.RequestCallback;

public class RequestSuccessListener {
    private final RequestCallback callback;

    public RequestSuccessListener(HttpManager manager, RequestCallback callback) {
        this.callback = callback;
    }

    public void onResponse(String response) {
        callback.onSuccess(response);
    }
}
