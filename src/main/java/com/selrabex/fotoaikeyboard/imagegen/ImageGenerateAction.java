/*
 * Holds two no-argument actions for the image-generation screen in one Function0; the mode passed
 * at construction picks which one runs. Mode 0 returns the binding's two gradient text views as a
 * list. Any other mode may open the paywall and returns Unit.
 */
package com.selrabex.fotoaikeyboard.imagegen;

import android.content.Intent;

import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.emojikeyboard.presentation.wallpaper.activity.ImageGenerateActivity;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.collections.ArraysKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.themereel.ThemeReelBinding;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class ImageGenerateAction implements Function0 {
    /**
     * Set at construction. 0 selects the view list; any other value selects the paywall launch.
     */
    public final int mode;

    public ImageGenerateAction(ImageGenerateActivity imageGenerateActivity, int i) {
        this.mode = i;
        this.activity = imageGenerateActivity;
    }

    public final ImageGenerateActivity activity;

    @Override // com.selrabex.fotoaikeyboard.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ThemeReelBinding themeReelBinding = this.activity.binding;
                // If binding has not been assigned yet, this throws the uninitialized-property
                // exception instead of returning null.
                if (themeReelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The binding's recyclerView and progressBar fields are cast to
                // DynamicGradientTextView. If either holds another view type, the cast throws.
                DynamicGradientTextView[] dynamicGradientTextViewArr = new DynamicGradientTextView[]{(DynamicGradientTextView) themeReelBinding.recyclerView, (DynamicGradientTextView) themeReelBinding.progressBar};
                return ArraysKt.toList(dynamicGradientTextViewArr);
            default:
                ImageGenerateActivity imageGenerateActivity = this.activity;
                ActivityResultLauncher activityResultRegistration = imageGenerateActivity.resultRegistration;
                // The paywall opens only while the activity is alive and the second check returns
                // false. Otherwise nothing happens, and Unit is still returned.
                if (AppUtils.isActivityAlive(imageGenerateActivity) && !com.facebook.appevents.OyIbF7L6XB.OooOoo0(imageGenerateActivity)) {
                    Intent intent = new Intent(imageGenerateActivity, (Class<?>) PaywallActivity.class);
                    // Both the extra's key and its value come from string resources; the value
                    // names this screen as the source of the paywall.
                    intent.putExtra(com.facebook.appevents.ResourceUtils.getString(R.string.open_from, imageGenerateActivity), com.facebook.appevents.ResourceUtils.getString(R.string.screen_wall_create, imageGenerateActivity));
                    // With a registered launcher, the paywall starts for a result with slide
                    // animation options. Without one, it falls back to a plain startActivity,
                    // which returns no result.
                    if (activityResultRegistration != null) {
                        activityResultRegistration.launch(intent, RemoteConfigUtils.makeSlideAnimation(imageGenerateActivity));
                    } else {
                        imageGenerateActivity.startActivity(intent);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
