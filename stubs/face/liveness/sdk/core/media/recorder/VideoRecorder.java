// Stand-in for the Megvii FaceID liveness SDK (native, not served here): a recording of the detection's frames,
// kept as a file of raw frames in the app's files.
package face.liveness.sdk.core.media.recorder;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class VideoRecorder {
    public String outputPath;
    VideoEncoder encoder;
    private FileOutputStream out;

    public VideoRecorder(Context context, String name) {
        outputPath = new File(context.getFilesDir(), (name == null ? "action" : name) + ".mp4").getAbsolutePath();
    }

    public void prepare() throws IOException {
        out = new FileOutputStream(outputPath);
        if (encoder != null && encoder.listener != null) encoder.listener.onPrepared(encoder);
    }

    public void startRecording() {
        if (encoder != null && encoder.listener != null) encoder.listener.onStarted(encoder);
    }

    public void addFrame(byte[] frame) {
        try {
            if (out != null && frame != null) out.write(frame);
        } catch (IOException ignored) {
        }
    }

    public void addFrames(List<byte[]> frames) {
        for (byte[] frame : frames) addFrame(frame);
    }

    public void stopRecording() {
        try {
            if (out != null) out.close();
        } catch (IOException ignored) {
        }
        out = null;
        if (encoder != null && encoder.listener != null) encoder.listener.onStopped(encoder);
    }
}
