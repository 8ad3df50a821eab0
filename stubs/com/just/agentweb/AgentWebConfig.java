// Stand-in for the AgentWeb library (no registry here serves it): clearing the WebView's disk cache.
package com.just.agentweb;

import android.content.Context;

import java.io.File;

public class AgentWebConfig {
    public static void clearDiskCache(Context context) {
        File[] dirs = context.getCacheDir().listFiles((dir, name) -> name.toLowerCase().contains("webview"));
        if (dirs != null) for (File dir : dirs) delete(dir);
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }
}
