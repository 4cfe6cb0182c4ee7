/*
 * Focuses an input field or shows a dialog on an EKTestKeyboardActivity when run, for example
 * after ActivityCommandTask posts it with a delay; the mode passed to the constructor picks which.
 * Every branch first checks AppUtils.isActivityAlive, so a task that fires after the activity has
 * gone does nothing. Modes 0 and 1 differ only in where they find the AppCompatEditText: mode 0
 * reads the secondaryView of the list binding's dataHolder, and mode 1 looks up R.id.etTest under
 * the binding's rootLayout. Both then request focus and pass the field to AppUtils.postToView.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.selrabex.diy.presentation.diy.ui.EKTestKeyboardActivity;
import com.selrabex.fotoaikeyboard.alertoffer.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.binding2.ListLayoutBinding;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.LinkedHashMap;

public final class ActivityUiTask implements Runnable {
    /**
     * 0 and 1 select the two edit-text lookups; any other value selects the dialog branch.
     */
    public final int mode;
    public final EKTestKeyboardActivity activity;

    public ActivityUiTask(EKTestKeyboardActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Stays null when the binding or view is absent, and then the focus and postToView steps
        // below are skipped.
        AppCompatEditText appCompatEditText = null;
        EKTestKeyboardActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                int i = EKTestKeyboardActivity.DEFAULT_ID;
                if (AppUtils.isActivityAlive(activity)) {
                    ListLayoutBinding listLayoutBinding = activity.listBinding;
                    if (listLayoutBinding != null) {
                        appCompatEditText = (AppCompatEditText) ((MultiLayoutBinding) listLayoutBinding.dataHolder).secondaryView;
                    }
                    // Only in sticker mode is key_keyboard_navigate_to_sticker stored as true; any
                    // other mode value leaves that preference untouched.
                    if (Intrinsics.areEqual(activity.mode, "mode_sticker")) {
                        LinkedHashMap linkedHashMap = PreferenceStore.cache;
                        PreferenceStore.put(true, "key_keyboard_navigate_to_sticker");
                    }
                    if (appCompatEditText != null) {
                        appCompatEditText.requestFocus();
                    }
                    if (appCompatEditText != null) {
                        AppUtils.postToView(appCompatEditText, activity.context);
                    }
                    return;
                }
                return;
            case 1:
                int i2 = EKTestKeyboardActivity.DEFAULT_ID;
                if (AppUtils.isActivityAlive(activity)) {
                    ListLayoutBinding listLayoutBinding2 = activity.listBinding;
                    if (listLayoutBinding2 != null) {
                        View view = listLayoutBinding2.rootLayout;
                        if (view != null) {
                            appCompatEditText = (AppCompatEditText) view.findViewById(R.id.etTest);
                        }
                    }
                    if (appCompatEditText != null) {
                        appCompatEditText.requestFocus();
                    }
                    if (appCompatEditText != null) {
                        AppUtils.postToView(appCompatEditText, activity.context);
                    }
                    return;
                }
                return;
            default:
                int i3 = EKTestKeyboardActivity.DEFAULT_ID;
                if (AppUtils.isActivityAlive(activity)) {
                    Dialog dialog = activity.dialog;
                    if (dialog != null) {
                        // show is called only when the dialog exists and is not yet visible, so
                        // running the task again while it is showing has no effect.
                        if (!dialog.isShowing()) {
                            Dialog dialog2 = activity.dialog;
                            if (dialog2 != null) {
                                dialog2.show();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
