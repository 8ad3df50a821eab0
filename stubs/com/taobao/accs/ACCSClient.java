// Stand-in for the ACCS channel of the Umeng push SDK (only push 6.0.1 is served here, with native libraries; the real
// one keeps a connection to Alibaba's servers): keeps the configurations by tag, opens no connection.
package com.taobao.accs;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ACCSClient {

    private static final Map<String, AccsClientConfig> CONFIGS = new HashMap<>();

    private ACCSClient() {
    }

    public static synchronized void init(Context context, AccsClientConfig config) {
        CONFIGS.put(config.getTag(), config);
    }
}
