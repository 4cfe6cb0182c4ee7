/*
 * Receives activity results for EKTestKeyboardActivity in one of two modes chosen by callbackId.
 * Id 0 only calls onReturnFromDetail when the result is RESULT_OK. Any other id brings the
 * activity's font state up to date: on RESULT_OK it compares the stored font id with
 * currentFontId, updates it and refreshes the list as needed, and then reloads font data; on any
 * other result it only reloads font data. Every step of the font path runs only while the activity
 * is alive.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import android.util.Log;
import android.app.Activity;

import com.selrabex.diy.presentation.diy.ui.EKTestKeyboardActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.selrabex.fotoaikeyboard.core.AppHolder;
import com.selrabex.fotoaikeyboard.instafont.FontDataStore;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

public final class TestKeyboardResultCallback implements ActivityResultCallback {
    /**
     * 0 reacts only to a successful result; any other value runs the font refresh path.
     */
    public final int callbackId;
    public final EKTestKeyboardActivity activity;

    public TestKeyboardResultCallback(EKTestKeyboardActivity activity, int i) {
        this.callbackId = i;
        this.activity = activity;
    }

    @Override // com.selrabex.fotoaikeyboard.activityresult.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        EKTestKeyboardActivity activity = this.activity;
        switch (this.callbackId) {
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                int requestCode = EKTestKeyboardActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(result, "result");
                // Any other code, including cancel, is ignored.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.onReturnFromDetail();
                    return;
                }
                return;
            }
            default: {
                ActivityResult result = (ActivityResult) obj;
                int requestCode = EKTestKeyboardActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(result, "result");
                // A successful result on a live activity syncs the stored font id first; any other
                // result on a live activity only reloads font data, and a dead activity gets
                // neither.
                if (AppUtils.isActivityAlive(activity) && result.getResultCode() == Activity.RESULT_OK) {
                    if (AppUtils.isActivityAlive(activity)) {
                        Log.d("EKTestKeyboard", "refreshFontDataAfterDetailActivity called");
                        String storedFontId;
                        // Without AppHolder.appInstance, the stored id counts as missing, and the
                        // id comparison is skipped.
                        if (AppHolder.appInstance != null) {
                            EKTestKeyboardActivity context = activity.activityContext;
                            Intrinsics.checkNotNullParameter(context, "context");
                            storedFontId = FontDataStore.getStoredFontId(context);
                        } else {
                            storedFontId = null;
                        }
                        // A null or empty stored id skips refreshList but still reaches
                        // reloadFontData.
                        if (storedFontId != null && storedFontId.length() != 0) {
                            // Example: with current "f1" and stored "f2", current becomes "f2" and
                            // the list refreshes; when stored equals current, the list refreshes
                            // and the id stays the same.
                            if (!storedFontId.equals(activity.currentFontId)) {
                                Log.d("EKTestKeyboard", "Font changed from " + activity.currentFontId + " to " + storedFontId);
                                activity.currentFontId = storedFontId;
                                activity.refreshList();
                            } else if (activity.currentFontId.length() == 0) {
                                Log.d("EKTestKeyboard", "Font ID was empty, setting from stored: ".concat(storedFontId));
                                activity.currentFontId = storedFontId;
                                activity.refreshList();
                            } else {
                                Log.d("EKTestKeyboard", "Same font ID, refreshing data");
                                activity.refreshList();
                            }
                        } else {
                            Log.d("EKTestKeyboard", "No stored font ID, just refreshing list");
                        }
                        // reloadFontData runs after any list refresh, on every path that passes
                        // the alive and RESULT_OK checks.
                        activity.reloadFontData();
                        return;
                    }
                    return;
                }
                if (AppUtils.isActivityAlive(activity)) {
                    activity.reloadFontData();
                    return;
                }
                return;
            }
        }
    }
}
