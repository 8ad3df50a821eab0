// Stand-in for the Umeng common SDK (com.umeng.umsdk:common, see UMConfigure): whether the code runs in the app's
// main process, i.e. the process named after the package.
package com.umeng.commonsdk.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

public final class UMUtils {

    private UMUtils() {
    }

    public static boolean isMainProgress(Context context) {
        String name = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : null;
        if (name == null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null && am.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                    if (info.pid == Process.myPid()) name = info.processName;
                }
            }
        }
        // A process whose name cannot be told is taken as the main one.
        return name == null || name.equals(context.getPackageName());
    }
}
