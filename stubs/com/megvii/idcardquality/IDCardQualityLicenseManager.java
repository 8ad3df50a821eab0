// Stand-in for the Megvii ID-card quality SDK (native, not served here): its licence holder. It never holds a
// licence (no licence server answers it), so checkCachedLicense is always 0 and detection never starts behind it.
package com.megvii.idcardquality;

import android.content.Context;
import android.util.Base64;

public class IDCardQualityLicenseManager {
    private final Context context;

    public IDCardQualityLicenseManager(Context context) {
        this.context = context;
    }

    /** Expiry of the cached licence; 0: none. */
    public long checkCachedLicense() {
        return 0L;
    }

    /** The device context the licence server is asked about. */
    public String getContext(String uuid) {
        return Base64.encodeToString((uuid + ":" + context.getPackageName()).getBytes(), Base64.NO_WRAP);
    }
}
