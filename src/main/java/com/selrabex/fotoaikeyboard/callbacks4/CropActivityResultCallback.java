/*
 * Holds three end-of-flow actions for the image-crop screen, picked by `type`. Type 0 writes a
 * `true` value through `BooleanPrefs` and leaves the screen open. Type 1 finishes the activity
 * with result 0 and no data. Any other value logs a save event, hides the progress view, and
 * finishes with `RESULT_OK` and an intent carrying the path of `saveMainBackground`.
 * `CropActivityBackCallback` creates types 0 and 1 as follow-ups for `showAutoInt`.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import android.content.Intent;
import android.widget.ProgressBar;
import android.app.Activity;

import com.selrabex.diy.presentation.diy.ui.EKImageCropActivity;
import com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.prefs.BooleanPrefs;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;

public final class CropActivityResultCallback implements Function0 {

    /**
     * 0 writes a preference, 1 cancels, and any other value delivers the saved file; there is no
     * validation, so unknown values take the save path.
     */
    public final int type;

    public final EKImageCropActivity activity;

    public CropActivityResultCallback(EKImageCropActivity eKImageCropActivity, int i) {
        this.type = i;
        this.activity = eKImageCropActivity;
    }

    @Override
    public final Object invoke() {
        Object obj;
        obj = Unit.INSTANCE;
        EKImageCropActivity activity = this.activity;
        switch (this.type) {
            case 0:
                int i = EKImageCropActivity.DEFAULT_INT;
                // The only action in this branch; no result is set and the activity is not
                // finished.
                BooleanPrefs.execute(activity, true, null, 24);
                return obj;
            case 1:
                int i2 = EKImageCropActivity.DEFAULT_INT;
                // 0 equals `Activity.RESULT_CANCELED`, so the caller sees a cancel with no intent
                // data.
                activity.setResult(0);
                activity.finish();
                return obj;
            default:
                int i3 = EKImageCropActivity.DEFAULT_INT;
                EventLogger.logEvent(activity, R.string.diy_crop_save, null);
                ContinueLayoutBinding continueLayoutBinding = activity.binding;
                // When `binding` is null the hide is skipped, but the result and finish below
                // still run.
                if (continueLayoutBinding != null) {
                    // In this binding the `tvTitle` field holds the progress indicator, hence the
                    // cast to `ProgressBar`.
                    ViewUtils.hide((ProgressBar) continueLayoutBinding.tvTitle);
                }
                Intent intent = new Intent();
                // The extra's key comes from a string resource, so the receiving screen must read
                // the path with the same resource.
                String string = activity.getString(R.string.mFilePath);
                File file = activity.saveMainBackground;
                // RESULT_OK is set only once the file exists, so the caller
                // never gets an OK result without a path.
                if (file != null) {
                    intent.putExtra(string, file.getPath());
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                    return obj;
                }
                // If `saveMainBackground` was never assigned, Kotlin's uninitialized-property
                // exception propagates. The save event has already been logged and the progress
                // view hidden, but no result is set and the activity stays open.
                Intrinsics.throwUninitializedPropertyAccessException("saveMainBackground");
                throw null;
        }
    }
}
