// Stand-in for the Megvii FaceID liveness SDK (native, not served here): the upload of a detection's data to its server,
// which no licence lets this app reach: every upload fails as unreachable (-1).
package face.liveness.sdk.core.network;

import android.content.Context;

public class UploadClient {
    private static final UploadClient INSTANCE = new UploadClient();

    public static UploadClient getInstance() {
        return INSTANCE;
    }

    public void uploadDelta(Context context, String filePath, String bizToken, int imageType, byte[] delta, int agree,
                            UploadCallback callback) {
        callback.onFailure(-1, "no liveness server".getBytes());
    }
}
