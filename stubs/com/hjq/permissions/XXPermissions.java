// Stand-in for the XXPermissions library (JitPack only, not served here): runtime permission checks
// and requests over Android's own API (ContextCompat.checkSelfPermission; the request goes through a
// headless fragment and the activity result API).
package com.hjq.permissions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {

    private static final String FRAGMENT_TAG = "com.hjq.permissions.request";

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String[] permissions) {
        for (String p : permissions) {
            if (!this.permissions.contains(p)) {
                this.permissions.add(p);
            }
        }
        return this;
    }

    /**
     * Asks the system for the permissions not yet granted; the callback then gets onGranted with the
     * granted ones and/or onDenied with the denied ones. If all are already granted, onGranted(all,
     * true) is called at once.
     */
    @SuppressWarnings("deprecation")
    public void request(OnPermissionCallback callback) {
        String[] asked = permissions.toArray(new String[0]);
        if (isGrantedPermission(activity, asked) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            dispatch(activity, asked, callback);
            return;
        }
        if (permissions.contains(Permission.NOTIFICATION_SERVICE)
                && !isGrantedPermission(activity, Permission.NOTIFICATION_SERVICE)) {
            // No system dialog can grant it: the user turns notifications on in their settings page.
            startPermissionActivity(activity, permissions);
            return;
        }
        if (activity instanceof FragmentActivity) {
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = asked;
            fragment.callback = callback;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        } else {
            LegacyRequestFragment fragment = new LegacyRequestFragment();
            fragment.permissions = asked;
            fragment.callback = callback;
            activity.getFragmentManager().beginTransaction()
                    .add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        }
    }

    public static boolean isGrantedPermission(Context context, String[] permissions) {
        for (String p : permissions) {
            if (Permission.NOTIFICATION_SERVICE.equals(p)) {
                if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                    return false;
                }
            } else if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isGrantedPermission(Context context, String permission) {
        return isGrantedPermission(context, new String[]{permission});
    }

    public static void startPermissionActivity(Context context, String[] permissions) {
        startPermissionActivity(context, java.util.Arrays.asList(permissions));
    }

    /** Opens this app's system settings page, where the user can grant the permissions by hand. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (permissions.contains(Permission.NOTIFICATION_SERVICE) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The app's notification settings page, where notifications are turned on.
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent fallback = new Intent(Settings.ACTION_SETTINGS);
            if (!(context instanceof Activity)) {
                fallback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(fallback);
        }
    }

    /** Reads the current grant state of each permission and reports it to the callback. */
    static void dispatch(Activity activity, String[] asked, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : asked) {
            if (ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED) {
                granted.add(p);
            } else {
                denied.add(p);
            }
        }
        if (!granted.isEmpty() || denied.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            // After a denial, no rationale to show means "don't ask again" (or a policy block).
            boolean never = false;
            for (String p : denied) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                    never = true;
                    break;
                }
            }
            callback.onDenied(denied, never);
        }
    }

    /** Headless androidx fragment that runs one request through the activity result API. */
    public static final class RequestFragment extends Fragment {
        String[] permissions;
        OnPermissionCallback callback;

        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> finish());

        public RequestFragment() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null || callback == null) {
                // Recreated by the system without its request: nothing to report to.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            launcher.launch(permissions);
        }

        private void finish() {
            OnPermissionCallback cb = callback;
            callback = null;
            Activity activity = getActivity();
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (cb != null && activity != null) {
                dispatch(activity, permissions, cb);
            }
        }
    }

    /** The same for a plain (non-androidx) Activity, over the platform fragment. */
    @SuppressWarnings("deprecation")
    public static final class LegacyRequestFragment extends android.app.Fragment {
        private static final int REQUEST_CODE = 0x5850;
        String[] permissions;
        OnPermissionCallback callback;

        public LegacyRequestFragment() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null || callback == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] asked, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            OnPermissionCallback cb = callback;
            callback = null;
            Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (cb != null && activity != null) {
                dispatch(activity, permissions, cb);
            }
        }
    }
}
