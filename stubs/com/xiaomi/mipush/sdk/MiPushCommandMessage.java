// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush, not served here): the result of a push command (type only).
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushCommandMessage implements Serializable {
}
