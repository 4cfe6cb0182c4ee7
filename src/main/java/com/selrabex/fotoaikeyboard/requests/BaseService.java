package com.selrabex.fotoaikeyboard.requests;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

public final class BaseService {
    // Opens the system picker for one image; the launcher gets the result.
    public static void launchRequest(FragmentActivity activity, ActivityResultLauncher launcher, int titleRes) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        launcher.launch(Intent.createChooser(intent, activity.getString(titleRes)));
    }
}
