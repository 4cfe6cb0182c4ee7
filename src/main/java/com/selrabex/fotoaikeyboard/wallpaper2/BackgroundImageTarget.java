/*
 * Handles the end of a Glide bitmap load for the image-generation fragments, routing the result to
 * one of three follow-ups chosen by a mode number. Modes 0 and 1 belong to TransformImageFragment
 * and any other value to TextToImageFragment, so the owner passed in must match the mode or the
 * casts fail. In most paths the fragment's progress dialog is dismissed and the result screen is
 * opened with the stored URI. That happens even when the load fails, except in mode 0.
 */
package com.selrabex.fotoaikeyboard.wallpaper2;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.Toast;

import com.selrabex.fotoaikeyboard.dialog.BaseAdFragment;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.imaging.ImageTargetBase;

import java.util.LinkedHashMap;

public final class BackgroundImageTarget extends ImageTargetBase {
    /**
     * Mode selector: 0 is the plain load from the download callback, 1 is its cache-free fallback
     * load, and any other value is the text-to-image flow.
     */
    public final int classId;
    public final BaseAdFragment owner;
    /**
     * URI string handed to openPreviewDelayed or openResultDelayed in every branch except a mode-0
     * failure, whatever the load outcome.
     */
    public final String resultUri;

    public BackgroundImageTarget(int i, BaseAdFragment baseAdFragment, String str) {
        this.classId = i;
        this.owner = baseAdFragment;
        this.resultUri = str;
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        Dialog dialog;
        switch (this.classId) {
            case 0:
                Toast.makeText(((TransformImageFragment) this.owner).getActivity(), "Error", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                TransformImageFragment transformImageFragment = (TransformImageFragment) this.owner;
                if (transformImageFragment.progressDialog != null && (dialog = transformImageFragment.progressDialog) != null) {
                    dialog.dismiss();
                }
                TransformImageFragment.openPreviewDelayed(transformImageFragment, this.resultUri);
                return;
            default:
                TextToImageFragment textToImageFragment = (TextToImageFragment) this.owner;
                if (textToImageFragment.progressDialog != null && (dialog = textToImageFragment.progressDialog) != null) {
                    dialog.dismiss();
                }
                TextToImageFragment.openResultDelayed(textToImageFragment, this.resultUri);
                return;
        }
    }

    @Override
    public void onResourceReady(Object obj) {
        String str;
        Bitmap bitmap = (Bitmap) obj;
        String str2 = this.resultUri;
        switch (this.classId) {
            case 0:
                str = "msg";
                Log.w(str, "onResourceReady");
                TransformImageFragment.openPreviewDelayed((TransformImageFragment) this.owner, str2);
                return;
            case 1:
                LinkedHashMap linkedHashMap = PreferenceStore.cache;
                // Mode 1 saves the fragment's imagePath under "bg_bitmap_tmp" before closing the
                // dialog and opening the preview.
                PreferenceStore.put(((TransformImageFragment) this.owner).imagePath, "bg_bitmap_tmp");
                TransformImageFragment transformImageFragment = (TransformImageFragment) this.owner;
                Dialog dialog = transformImageFragment.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                TransformImageFragment.openPreviewDelayed(transformImageFragment, str2);
                return;
            default:
                TextToImageFragment textToImageFragment = (TextToImageFragment) this.owner;
                Dialog dialog2 = textToImageFragment.progressDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                TextToImageFragment.openResultDelayed(textToImageFragment, str2);
                return;
        }
    }
}
