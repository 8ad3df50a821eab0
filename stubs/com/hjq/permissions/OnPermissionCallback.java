// Stand-in for the XXPermissions library (JitPack only, not served here): the result callback of a
// permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** permissions: the granted ones; all: true when every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: the denied ones; never: true when one of them can now only be granted in settings. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
