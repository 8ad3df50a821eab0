// Stand-in for the Megvii FaceID liveness SDK (native, not served here): file and frame helpers, and the device's
// detection settings (no white balance or exposure control without a camera).
package face.liveness.sdk.core.util;

import android.content.Context;

import com.megvii.lv5.sdk.result.LivenessFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import face.liveness.sdk.core.config.DetectSettings;

public class LivenessUtils {
    public static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) deleteFile(child);
        file.delete();
    }

    public static DetectSettings getDetectSettings(Context context) {
        return new DetectSettings();
    }

    public static boolean isWhiteBalanceSupported(Context context) { return false; }
    public static boolean isExposureSupported(Context context) { return false; }
    public static int getWhiteBalanceCount(Context context) { return 0; }
    public static int getWhiteBalanceLimit(Context context) { return 0; }
    public static int getWhiteBalanceMin(Context context) { return 0; }
    public static int getWhiteBalanceMax(Context context) { return 0; }
    public static int getExposureCount(Context context) { return 0; }
    public static int getExposureLimit(Context context) { return 0; }
    public static int getExposureMin(Context context) { return 0; }
    public static int getExposureMax(Context context) { return 0; }

    public static boolean hasCreditAgreed(Context context) {
        return context.getSharedPreferences("megvii_liveness", Context.MODE_PRIVATE).getBoolean("credit_is_check", false);
    }

    /** Rotates an NV21 frame by 0, 90, 180 or 270 degrees clockwise. */
    public static byte[] rotateFrame(byte[] data, int width, int height, int degrees) {
        if (data == null || degrees % 360 == 0 || data.length < width * height * 3 / 2) return data;
        byte[] out = new byte[data.length];
        boolean swap = degrees % 180 != 0;
        int w2 = swap ? height : width;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int[] p = rotate(x, y, width, height, degrees);
                out[p[1] * w2 + p[0]] = data[y * width + x];
            }
        }
        int frame = width * height;
        for (int y = 0; y < height / 2; y++) {
            for (int x = 0; x < width / 2; x++) {
                int[] p = rotate(x, y, width / 2, height / 2, degrees);
                int from = frame + y * width + 2 * x;
                int to = frame + p[1] * w2 + 2 * p[0];
                out[to] = data[from];
                out[to + 1] = data[from + 1];
            }
        }
        return out;
    }

    private static int[] rotate(int x, int y, int w, int h, int degrees) {
        switch ((degrees % 360 + 360) % 360) {
            case 90: return new int[]{h - 1 - y, x};
            case 180: return new int[]{w - 1 - x, h - 1 - y};
            default: return new int[]{y, w - 1 - x};
        }
    }

    public static void writeFile(byte[] data, String path) {
        if (data == null) return;
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(data);
        } catch (IOException ignored) {
        }
    }

    public static byte[] readFile(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) break;
                read += n;
            }
            return data;
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean isFileReady(String path) {
        File file = new File(path);
        return file.isFile() && file.length() > 0;
    }

    public static String buildUploadInfo(int step, int imageType, int[] actionSequence, int retryCount) {
        StringBuilder actions = new StringBuilder();
        for (int a : actionSequence) actions.append(actions.length() == 0 ? "" : ",").append(a);
        return "{\"step\":" + step + ",\"image_type\":" + imageType + ",\"actions\":[" + actions + "],\"retry\":" + retryCount + "}";
    }

    /** Packs the files into one file (length-prefixed JSON header, then the files' bytes) under [dir]/[name]. */
    public static File encryptLivenessFiles(String livenessType, List<LivenessFile> files, String dir, String name, String key) {
        new File(dir).mkdirs();
        File out = new File(dir, name);
        StringBuilder header = new StringBuilder("{\"livenessType\":\"" + livenessType + "\",\"file\":[");
        for (int i = 0; i < files.size(); i++) {
            LivenessFile f = files.get(i);
            header.append(i == 0 ? "" : ",").append("{\"fileType\":\"").append(f.getFileType()).append("\",\"actionType\":\"")
                    .append(f.getActionType()).append("\",\"length\":").append(new File(f.getPath()).length()).append('}');
        }
        byte[] json = header.append("]}").toString().getBytes();
        try (FileOutputStream o = new FileOutputStream(out)) {
            o.write(new byte[]{(byte) (json.length >>> 24), (byte) (json.length >>> 16), (byte) (json.length >>> 8), (byte) json.length});
            o.write(json);
            for (LivenessFile f : files) {
                byte[] data = readFile(new File(f.getPath()));
                if (data != null) o.write(data);
            }
        } catch (IOException ignored) {
        }
        return out;
    }
}
