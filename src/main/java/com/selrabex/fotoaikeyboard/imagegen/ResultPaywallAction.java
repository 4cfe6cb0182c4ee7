/*
 * Two no-argument actions for the generated-result screen, chosen by the mode given at
 * construction; both return Unit. Mode 0 opens the paywall with this screen named as its source.
 * Any other mode posts true to StickerPreviewConstants.secondaryKey and then goes back through the
 * activity's back dispatcher.
 */
package com.selrabex.fotoaikeyboard.imagegen;

import android.content.Intent;

import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.emojikeyboard.presentation.wallpaper.activity.ImageGenerateResultActivity;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.constants2.StickerPreviewConstants;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class ResultPaywallAction implements Function0 {
    public final int mode;

    public ResultPaywallAction(ImageGenerateResultActivity imageGenerateResultActivity, int i) {
        this.mode = i;
        this.activity = imageGenerateResultActivity;
    }

    public final ImageGenerateResultActivity activity;

    @Override // com.selrabex.fotoaikeyboard.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ImageGenerateResultActivity imageGenerateResultActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The launcher is read on each call, so one registered after construction is still
                // used.
                ActivityResultLauncher activityResultRegistration = imageGenerateResultActivity.resultRegistration;
                // The paywall is skipped entirely unless the activity is alive and the second
                // check returns false.
                if ( AppUtils.isActivityAlive(imageGenerateResultActivity) && !com.facebook.appevents.OyIbF7L6XB.OooOoo0(imageGenerateResultActivity)) {
                    Intent intent = new Intent(imageGenerateResultActivity, (Class<?>) PaywallActivity.class);
                    // Same extra key as ImageGenerateAction's paywall launch. Only the value's
                    // string resource differs.
                    intent.putExtra(com.facebook.appevents.ResourceUtils.getString(R.string.open_from, imageGenerateResultActivity), com.facebook.appevents.ResourceUtils.getString(R.string.screen_wall_gen, imageGenerateResultActivity));
                    // When no launcher is registered, this falls back to startActivity, with no
                    // animation options and no result.
                    if (activityResultRegistration != null) {
                        activityResultRegistration.launch(intent, RemoteConfigUtils.makeSlideAnimation(imageGenerateResultActivity));
                    } else {
                        imageGenerateResultActivity.startActivity(intent);
                    }
                }
                return unit;
            default:
                int i = ImageGenerateResultActivity.requestCode;
                // Unlike ResultButtonClickListener's mode 1, this branch checks isGenerating
                // before leaving.
                StickerPreviewConstants.secondaryKey.post(Boolean.TRUE);
                imageGenerateResultActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
        }
    }
}
