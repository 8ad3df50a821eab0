// Stand-in for UpdateAppUtils (teprinciple, not served here): collects the update's data and, on update(), opens
// UpdateAppActivity, a plain dialog that downloads the APK with OkHttp and hands it to the package installer.
// The app must declare update.UpdateAppActivity (and, for the install on Android 7+, an androidx FileProvider with
// authority "<package>.fileprovider", see res/xml/update_file_paths.xml) in its manifest.
package update;

import android.content.Context;
import android.content.Intent;

import listener.OnBtnClickListener;
import listener.OnInitUiListener;
import model.UiConfig;
import model.UpdateConfig;

public final class UpdateAppUtils {

    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();

    String apkUrl;
    String updateTitle = "";
    String updateContent = "";
    UpdateConfig updateConfig = new UpdateConfig();
    UiConfig uiConfig = new UiConfig();
    OnInitUiListener onInitUiListener;
    OnBtnClickListener cancelBtnClickListener;

    private UpdateAppUtils() {
    }

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(String title) {
        updateTitle = title;
        return this;
    }

    public UpdateAppUtils updateContent(String content) {
        updateContent = content;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig config) {
        updateConfig = config;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig config) {
        uiConfig = config;
        return this;
    }

    public UpdateAppUtils setOnInitUiListener(OnInitUiListener listener) {
        onInitUiListener = listener;
        return this;
    }

    public UpdateAppUtils setCancelBtnClickListener(OnBtnClickListener listener) {
        cancelBtnClickListener = listener;
        return this;
    }

    /** Shows the update dialog over whatever is on screen; does nothing without an APK address. */
    public void update() {
        Context app = application();
        if (app == null || apkUrl == null || apkUrl.isEmpty()) return;
        app.startActivity(new Intent(app, UpdateAppActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The caller gives no context, so the running application is asked for. */
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
