// Stand-in for the Megvii FaceID liveness SDK (native, not served here): the owner of its requests' listeners.
package liveness.internal.core.sdk.network;

public class HttpManager {
    private static final HttpManager INSTANCE = new HttpManager();

    public static HttpManager getInstance() {
        return INSTANCE;
    }
}
