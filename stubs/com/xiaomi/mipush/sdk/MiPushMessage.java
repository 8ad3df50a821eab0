// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush, not served here): a push message (type only).
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {
}
