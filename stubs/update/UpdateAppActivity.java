// Stand-in for UpdateAppUtils (teprinciple, not served here): the update dialog (an activity with a dialog theme, so
// it can be shown from the application context). "Update" downloads the APK with OkHttp, showing the progress on the
// button, then opens the package installer; "cancel" closes it unless the app's cancel listener handles the click.
package update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reads its texts, configs and listeners from the UpdateAppUtils singleton, so these must be set
 * before update() starts this activity. It shows either the app's custom layout, whose views are
 * looked up by resource id name, or a built-in layout. The downloading flag ignores further clicks
 * until the download ends or fails. The progress text changes only when the whole percent changes,
 * and stays at 0% when the response gives no length. Unless isAlwaysShowDownLoadDialog is set, the
 * activity finishes as soon as the download starts; the install then still runs through the
 * application context.
 */
public class UpdateAppActivity extends Activity {

    private static final String TAG = "UpdateAppUtils";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final UpdateAppUtils utils = UpdateAppUtils.getInstance();
    private TextView sureButton;
    private View cancelButton;
    private boolean downloading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(false);

        View view;
        TextView title;
        TextView content;
        if ("CUSTOM".equals(utils.uiConfig.uiType) && utils.uiConfig.customLayoutId != null) {
            view = getLayoutInflater().inflate(utils.uiConfig.customLayoutId, null);
            title = (TextView) find(view, "tv_update_title");
            content = (TextView) find(view, "tv_update_content");
            sureButton = (TextView) find(view, "btn_update_sure");
            cancelButton = find(view, "btn_update_cancel");
        } else {
            int pad = (int) (24 * getResources().getDisplayMetrics().density);
            LinearLayout box = new LinearLayout(this);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setPadding(pad, pad, pad, pad / 2);
            title = new TextView(this);
            title.setTextSize(18);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            content = new TextView(this);
            content.setPadding(0, pad / 2, 0, pad / 2);
            LinearLayout buttons = new LinearLayout(this);
            Button cancel = new Button(this);
            cancel.setText("取消");
            Button sure = new Button(this);
            sure.setText("立即更新");
            buttons.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
            buttons.addView(sure, new LinearLayout.LayoutParams(0, -2, 1));
            box.addView(title);
            box.addView(content);
            box.addView(buttons);
            view = box;
            sureButton = sure;
            cancelButton = cancel;
        }
        if (title != null) title.setText(utils.updateTitle);
        if (content != null) content.setText(utils.updateContent);
        if (sureButton != null) sureButton.setOnClickListener(v -> download());
        if (cancelButton != null) cancelButton.setOnClickListener(v -> cancel());
        setContentView(view);
        if (utils.onInitUiListener != null) {
            utils.onInitUiListener.onInitUpdateUi(view, utils.updateConfig, utils.uiConfig);
        }
    }

    private View find(View root, String idName) {
        int id = getResources().getIdentifier(idName, "id", getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    /** Back works as cancel, and not at all when the dialog has no (visible) cancel button. */
    @Override
    public void onBackPressed() {
        if (cancelButton != null && cancelButton.getVisibility() == View.VISIBLE) cancel();
    }

    private void cancel() {
        if (utils.cancelBtnClickListener != null && utils.cancelBtnClickListener.onClick()) return;
        finish();
    }

    private void download() {
        if (downloading) return;
        downloading = true;
        final Context app = getApplicationContext();
        File folder = utils.updateConfig.apkSavePath != null ? new File(utils.updateConfig.apkSavePath)
                : app.getExternalCacheDir() != null ? app.getExternalCacheDir() : app.getCacheDir();
        final File apk = new File(folder, utils.updateConfig.apkSaveName + ".apk");
        showProgress("下载中 0%");
        if (!utils.updateConfig.isAlwaysShowDownLoadDialog) finish();
        CLIENT.newCall(new Request.Builder().url(utils.apkUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                    File dir = apk.getParentFile();
                    if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
                    long total = body.contentLength();
                    long done = 0;
                    int shown = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            if (percent != shown) {
                                shown = percent;
                                showProgress("下载中 " + percent + "%");
                            }
                        }
                    }
                    runOnUiThread(() -> {
                        downloading = false;
                        if (sureButton != null) {
                            sureButton.setText("安装");
                            sureButton.setOnClickListener(v -> install(app, apk));
                        }
                        install(app, apk);
                    });
                } catch (IOException e) {
                    failed(e);
                }
            }
        });
    }

    private void failed(IOException e) {
        Log.w(TAG, "download failed: " + utils.apkUrl, e);
        runOnUiThread(() -> {
            downloading = false;
            if (sureButton != null) sureButton.setText("下载失败，点击重试");
        });
    }

    private void showProgress(String text) {
        runOnUiThread(() -> {
            if (sureButton != null) sureButton.setText(text);
        });
    }

    /** Opens the installer: through the app's FileProvider when declared, else with a file address. */
    static void install(Context context, File apk) {
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        } catch (IllegalArgumentException e) {
            uri = Uri.fromFile(apk);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Log.w(TAG, "no installer for " + apk, e);
        }
    }
}
