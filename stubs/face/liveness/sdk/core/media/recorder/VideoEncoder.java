// Stand-in for the Megvii FaceID liveness SDK (native, not served here): the video encoder of a recording; it reports
// to its listener as the recorder prepares, starts and stops.
package face.liveness.sdk.core.media.recorder;

public class VideoEncoder extends MediaEncoder {
    final Listener listener;

    public VideoEncoder(VideoRecorder recorder, Listener listener, int width, int height) {
        this.listener = listener;
        recorder.encoder = this;
    }
}
