// Stand-in for the Megvii FaceID liveness SDK (native, not served here): an encoder of a recording.
package face.liveness.sdk.core.media.recorder;

public abstract class MediaEncoder {
    public interface Listener {
        void onPrepared(MediaEncoder encoder);

        void onStarted(MediaEncoder encoder);

        void onStopped(MediaEncoder encoder);
    }
}
