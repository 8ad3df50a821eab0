// Stand-in for the Megvii FaceID liveness SDK (native, not served here): the User-Agent of its requests.
package liveness.internal.core.sdk.config;

import android.content.Context;
import android.os.Build;

public class UserAgentBuilder {
    private final Context context;

    public UserAgentBuilder(Context context) {
        this.context = context;
    }

    public String build() {
        return "MegLiveStill/5.3.0A (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ") " + context.getPackageName();
    }
}
