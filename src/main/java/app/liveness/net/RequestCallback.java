package app.liveness.net;

/** Answer of a request to the liveness server: the body on success, the HTTP status and body on failure. */
public interface RequestCallback {
    void onSuccess(String response);

    void onFailure(int code, byte[] responseBody);
}
