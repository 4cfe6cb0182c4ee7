/*
 * Asks the user for READ_CONTACTS and then closes itself. onCreate passes the request to
 * PermissionHelper, whose callback finishes the activity on a grant or a dismiss.
 * onRequestPermissionsResult handles request code 100 by rechecking the permission. It finishes
 * the activity in every branch and shows a denial toast unless the permission was granted.
 */
package com.brasatix.theme_keyboard.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;

public class ReadContact_Permission extends Activity {
    public String[] permissions = {Manifest.permission.READ_CONTACTS};

    public final void closeActivity() {
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with LocaleContextWrapper before anything else uses it, so
        // resources such as the toast text are read through the wrapped context.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionHelper.requestPermissions(this, new PermissionHelper.PermissionCallback2() {
            @Override
            public void onPermissionGranted() {
                finish();
            }

            @Override
            public void onPermissionDenied(boolean dontAskAgain) {
            }

            @Override
            public void onDismiss() {
                finish();
            }

        }, new String[]{Manifest.permission.READ_CONTACTS});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled; other codes reach the superclass alone.
        if (requestCode == 100) {
            // Rechecks the permission held in the field instead of reading grantResults, so the
            // decision reflects the state after the dialog.
            if (ContextCompat.checkSelfPermission(this, this.permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                closeActivity();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(ReadContact_Permission.this, this.permissions[0])) {
                closeActivity();
                Toast.makeText(getBaseContext(), R.string.permission_denied, Toast.LENGTH_LONG).show();
            } else {
                closeActivity();
                Toast.makeText(getBaseContext(), R.string.permission_denied, Toast.LENGTH_LONG).show();
            }
        }
    }
}
