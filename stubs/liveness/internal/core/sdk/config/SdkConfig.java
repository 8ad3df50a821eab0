// Stand-in for the Megvii FaceID liveness SDK (native, not served here): the SDK's settings; the key of the
// licence token it asks the server for.
package liveness.internal.core.sdk.config;

public class SdkConfig {
    public static String tokenKey;
}
