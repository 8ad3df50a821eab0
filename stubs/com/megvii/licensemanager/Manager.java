// Stand-in for the Megvii ID-card quality SDK (native, not served here): the licence fetcher. The licence server
// refuses this app, so no licence reaches the registered holders.
package com.megvii.licensemanager;

import android.content.Context;

import com.megvii.idcardquality.IDCardQualityLicenseManager;

import java.util.ArrayList;
import java.util.List;

public class Manager {
    private final List<IDCardQualityLicenseManager> holders = new ArrayList<>();

    public Manager(Context context, boolean isCn) {
    }

    public void registerLicenseManager(IDCardQualityLicenseManager holder) {
        holders.add(holder);
    }

    /** Asks for a licence for the device [context]; the answer is a refusal, so nothing is set. */
    public void takeLicenseFromNetwork(String context) {
    }
}
