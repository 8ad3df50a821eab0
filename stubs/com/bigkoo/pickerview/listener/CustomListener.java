// Stand-in for the Android-PickerView library (not served here): hands the caller its own picker layout once
// inflated, to wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
