/*
 * A single click-listener class serves the result screen's buttons; the mode fixed at construction
 * picks the action. Every branch hands off to the activity or to its back dispatcher. The listener
 * keeps no state of its own beyond the mode and the activity reference.
 */
package com.selrabex.fotoaikeyboard.imagegen;

import android.app.Dialog;
import android.view.View;

import com.selrabex.emojikeyboard.presentation.wallpaper.activity.ImageGenerateResultActivity;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.constants2.StickerPreviewConstants;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Mode selects the button. 0 shows the result dialog, 1 leaves unless an image is generating, 2
 * just goes back, 4 applies the image as the wallpaper, 5 shares it, and any other value saves.
 */
public final class ResultButtonClickListener implements View.OnClickListener {
    public final int mode;

    public ResultButtonClickListener(ImageGenerateResultActivity imageGenerateResultActivity, int i) {
        this.mode = i;
        this.activity = imageGenerateResultActivity;
    }

    public final ImageGenerateResultActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog;
        switch (this.mode) {
            // Mode 0 (the result dialog), which nothing builds, is in OrphanResultButtonClickListener.
            case 1:
                ImageGenerateResultActivity imageGenerateResultActivity2 = this.activity;
                // isGenerating is read at click time. While it is true, the click only shows a
                // toast and the screen stays open.
                if (imageGenerateResultActivity2.isGenerating) {
                    String string = imageGenerateResultActivity2.getString(R.string.please_wait_image_is_being_generated);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ToastHelper.show(imageGenerateResultActivity2, string);
                    return;
                }
                // The post comes before the back press. ResultPaywallAction's non-zero mode uses
                // the same two steps, but without the generation check.
                StickerPreviewConstants.secondaryKey.post(Boolean.TRUE);
                imageGenerateResultActivity2.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                // Mode 2 goes back with no generation check and no post.
                ImageGenerateResultActivity imageGenerateResultActivity3 = this.activity;
                int i2 = ImageGenerateResultActivity.requestCode;
                imageGenerateResultActivity3.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 4:
                // Apply, share and save are carried out by the activity's handle methods; the
                // listener only routes the click to them.
                this.activity.handleApplyClick();
                return;
            case 5:
                this.activity.handleShareClick();
                return;
            // Any mode without its own case ends here and saves, including 0 and 3.
            default:
                ImageGenerateResultActivity imageGenerateResultActivity4 = this.activity;
                int i3 = ImageGenerateResultActivity.requestCode;
                imageGenerateResultActivity4.handleSaveClick();
                return;
        }
    }
}
