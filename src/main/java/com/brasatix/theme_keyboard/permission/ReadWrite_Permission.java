/*
 * Asks for the storage permissions returned by Utils.getStoragePermissions(true) on top of the
 * activity_permission layout, then closes itself. The PermissionHelper callback finishes the
 * activity on a grant or a dismiss. onRequestPermissionsResult, for request code 100, finishes the
 * activity in every branch and shows a denial toast when the permission is not granted.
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
import com.brasatix.theme_keyboard.utility.Utils;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;

public class ReadWrite_Permission extends Activity {
    public String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};


    public final void closeActivity() {
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with LocaleContextWrapper, so the layout and toast text resolve
        // through the wrapped context.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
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

        }, Utils.getStoragePermissions(true));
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
            // Only the first field entry, READ_EXTERNAL_STORAGE, decides the outcome; the write
            // entry is not consulted, and grantResults is not read.
            if (ContextCompat.checkSelfPermission(this, this.permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                closeActivity();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, this.permissions[0])) {
                closeActivity();
                Toast.makeText(getBaseContext(), R.string.permission_denied, Toast.LENGTH_LONG).show();
            } else {
                closeActivity();
                Toast.makeText(getBaseContext(), R.string.permission_denied, Toast.LENGTH_LONG).show();
            }
        }
    }
}
