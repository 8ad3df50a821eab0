// Stand-in for the Megvii FaceID liveness SDK (native, not served here): the answer to an upload.
package face.liveness.sdk.core.network;

public interface UploadCallback {
    void onFailure(int statusCode, byte[] response);

    void onSuccess(String response);
}
