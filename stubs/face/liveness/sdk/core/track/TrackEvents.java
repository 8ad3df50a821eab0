// Stand-in for the Megvii FaceID liveness SDK (native, not served here): the names of its tracked events.
package face.liveness.sdk.core.track;

public class TrackEvents {
    public static String project = "liveness-sdk";
    public static String[] livenessFailNames = {"success", "timeout", "action_error", "face_lost", "mirror_error",
            "no_face", "too_dark", "too_bright", "face_blur", "face_occluded", "not_frontal", "too_far", "too_close",
            "multiple_faces", "interrupted", "not_vertical", "error"};
    public static String[] mirrorFailNames = livenessFailNames;

    /** e.g. "pass_blink:1" */
    public static String actionEvent(String result, int actionType, int index) {
        String[] names = {"", "blink", "open_mouth", "shake", "nod"};
        String name = actionType >= 0 && actionType < names.length ? names[actionType] : String.valueOf(actionType);
        return result + "_" + name + ":" + index;
    }
}
