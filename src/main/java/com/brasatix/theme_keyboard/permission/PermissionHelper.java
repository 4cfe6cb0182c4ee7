/*
 * Checks each permission first and reports at once when all are held or the context is not an
 * Activity. Otherwise it adds a RequestFragment that asks the system, reports from its result
 * callback and then removes itself. The callback and permission list reach the fragment through
 * fields set before it is added.
 */
package com.brasatix.theme_keyboard.permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Asks for runtime permissions through a headless fragment and reports the answer to the callback.
 */
public class PermissionHelper {
    /**
     * The two pairs of defaults chain, so implementers may override either onPermissionGranted and
     * onPermissionDenied or the shorter onGranted and onDenied.
     */
    public interface PermissionCallback {
        default void onPermissionGranted() {
            onGranted();
        }

        default void onPermissionDenied(boolean permanentlyDenied) {
            onDenied(permanentlyDenied);
        }

        default void onGranted() {
        }

        default void onDenied(boolean permanentlyDenied) {
        }
    }

    public interface PermissionCallback2 extends PermissionCallback {
        void onDismiss();
    }

    public static void request(Context context, PermissionCallback callback, String[] permissions) {
        requestPermissions(context, callback, permissions);
    }

    public static void requestPermission(Context context, PermissionCallback callback, String[] permissions) {
        requestPermissions(context, callback, permissions);
    }

    public static void requestPermissions(Context context, PermissionCallback callback, String[] permissions) {
        boolean granted = true;
        // An empty array leaves granted true, which reports a grant without asking.
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        // Without an Activity there is nothing to ask from, so a missing permission is reported as
        // denied, but not permanently.
        if (granted || !(context instanceof Activity)) {
            report(callback, granted, false);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        fragment.permissions = permissions;
        ((Activity) context).getFragmentManager().beginTransaction().add(fragment, "permission").commitAllowingStateLoss();
    }

    static void report(PermissionCallback callback, boolean granted, boolean permanentlyDenied) {
        if (granted) {
            callback.onPermissionGranted();
        } else {
            callback.onPermissionDenied(permanentlyDenied);
        }
        // onDismiss follows either outcome, for PermissionCallback2 implementers.
        if (callback instanceof PermissionCallback2) {
            ((PermissionCallback2) callback).onDismiss();
        }
    }

    public static class RequestFragment extends Fragment {
        PermissionCallback callback;
        String[] permissions;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment re-created by the system has null fields, so it neither asks nor reports.
            if (permissions != null) {
                requestPermissions(permissions, 100);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            boolean granted = results.length > 0;
            boolean permanentlyDenied = false;
            for (int i = 0; i < results.length; i++) {
                if (results[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    // A denial for which no rationale should be shown usually means the user chose
                    // not to be asked again. For example, one grant plus one such denial gives
                    // granted false and permanently denied true.
                    permanentlyDenied |= !shouldShowRequestPermissionRationale(names[i]);
                }
            }
            if (callback != null) {
                report(callback, granted, permanentlyDenied);
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
