// Stand-in for the Megvii FaceID liveness SDK (native, not served here): its request queue. Sends each request with
// OkHttp on a worker thread and answers on the main thread: the body of a 2xx answer, else the status and body
// (-1001 when the server can't be reached).
package liveness.internal.lib.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import liveness.internal.core.sdk.network.LicenseRequest;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpQueue {
    private static HttpQueue instance;
    public int timeoutMs = 10_000;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized HttpQueue getInstance(Context context) {
        if (instance == null) {
            instance = new HttpQueue();
        }
        return instance;
    }

    public void add(final LicenseRequest request) {
        final OkHttpClient client = new OkHttpClient.Builder().callTimeout(timeoutMs, TimeUnit.MILLISECONDS).build();
        new Thread(() -> {
            Request.Builder builder = new Request.Builder();
            if (request.method == 1) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> p : request.params.entrySet()) {
                    form.add(p.getKey(), p.getValue());
                }
                builder.url(request.url).post(form.build());
            } else {
                HttpUrl.Builder url = HttpUrl.get(request.url).newBuilder();
                for (Map.Entry<String, String> p : request.params.entrySet()) {
                    url.addQueryParameter(p.getKey(), p.getValue());
                }
                builder.url(url.build());
            }
            for (Map.Entry<String, String> h : request.headers.entrySet()) {
                builder.header(h.getKey(), h.getValue());
            }
            try (Response response = client.newCall(builder.build()).execute()) {
                final int code = response.code();
                final byte[] body = response.body() == null ? new byte[0] : response.body().bytes();
                main.post(() -> {
                    if (code / 100 == 2) {
                        request.successListener.onResponse(new String(body));
                    } else {
                        request.errorListener.onErrorResponse(code, body);
                    }
                });
            } catch (IOException e) {
                final byte[] body = String.valueOf(e.getMessage()).getBytes();
                main.post(() -> request.errorListener.onErrorResponse(-1001, body));
            }
        }).start();
    }
}
