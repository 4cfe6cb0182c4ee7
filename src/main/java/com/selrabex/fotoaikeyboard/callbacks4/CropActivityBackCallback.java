/*
 * Runs one of three actions for the image-crop screen, picked by the `type` given at construction.
 * Type 0 handles the back press. It logs a crop-back event, then asks
 * `AutoIntAdController.showAutoInt` to show an interstitial, passing a
 * `CropActivityResultCallback` of type 1, which cancels and finishes the activity. Type 1 handles
 * a view click by forwarding it to the activity's back dispatcher. Any other value handles a
 * different click: it calls `showAutoInt` with `false` and a follow-up of type 0. Each branch
 * returns `Unit`.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import android.view.View;

import com.selrabex.diy.presentation.diy.ui.EKImageCropActivity;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import kotlin.Unit;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class CropActivityBackCallback implements Function1 {

    /**
     * Fixed at construction. 0 expects an `OnBackPressedCallback` argument and 1 and every other
     * value expect a `View`; the argument is cast without a check, so the wrong type throws
     * `ClassCastException`.
     */
    public final int type;

    public final EKImageCropActivity activity;

    public CropActivityBackCallback(EKImageCropActivity eKImageCropActivity, int i) {
        this.type = i;
        this.activity = eKImageCropActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        obj2 = Unit.INSTANCE;
        EKImageCropActivity activity = this.activity;
        switch (this.type) {
            case 0:
                OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                int i = EKImageCropActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                // The event is logged before the ad call, so it is recorded whatever `showAutoInt`
                // then does.
                EventLogger.logEvent(activity, R.string.diy_crop_back, null);
                CropActivityResultCallback cropActivityResultCallback = new CropActivityResultCallback(activity, 1);
                Gson jsonParser = AutoIntAdController.interstitialHelper;
                // Closing the screen is not done here: it is handed to `showAutoInt` as the type-1
                // follow-up, which sets result 0 and finishes.
                AutoIntAdController.showAutoInt(activity, R.string.activity_crop_image, true, cropActivityResultCallback);
                return obj2;
            case 1:
                View it = (View) obj;
                int i2 = EKImageCropActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(it, "it");
                // Sends the click through the dispatcher, so any registered back callback, such as
                // a type-0 instance, handles it the same way as a system back.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return obj2;
            default:
                View it2 = (View) obj;
                int i3 = EKImageCropActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(it2, "it");
                Gson jsonParser2 = AutoIntAdController.interstitialHelper;
                // Unlike case 0, this passes `false` and a type-0 follow-up, which writes through
                // `BooleanPrefs` and does not finish the activity.
                AutoIntAdController.showAutoInt(activity, R.string.activity_crop_image, false, new CropActivityResultCallback(activity, 0));
                return obj2;
        }
    }
}
