// Stand-in for the ACCS channel of the Umeng push SDK (only push 6.0.1 is served here, with native libraries): its
// log switch.
package com.taobao.accs.utl;

public final class ALog {

    public static boolean isPrintLog = false;

    private ALog() {
    }
}
