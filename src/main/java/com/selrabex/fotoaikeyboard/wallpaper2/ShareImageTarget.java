/*
 * Acts as an image-load target that shares a loaded bitmap. When the resource is ready, it writes
 * the bitmap as a PNG to a fixed file in an "images" folder under the app cache and wraps that
 * file in a FileProvider content URI. It then starts a send chooser with the image and a share
 * text followed by the app's Play Store link. Finally it dismisses the fragment's feedback dialog
 * and clears that field. Any exception from these steps, checked or not, leaves through
 * sneakyThrow unchanged.
 */
package com.selrabex.fotoaikeyboard.wallpaper2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import kotlin.io.CloseableKt;
import com.selrabex.fotoaikeyboard.dialogs.FeedbackDialog;
import com.selrabex.fotoaikeyboard.imaging.ImageTargetBase;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.io.FileOutputStream;

public final class ShareImageTarget extends ImageTargetBase {
    public final FullWallpaperFragment wallpaperFragment;

    public ShareImageTarget(FullWallpaperFragment wallpaperFragment) {
        this.wallpaperFragment = wallpaperFragment;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj) {
        try {
            Bitmap bitmap = (Bitmap) obj;
            Context ensureContext = RemoteConfigUtils.ensureContext(this.wallpaperFragment.getActivity());
            File file = new File(ensureContext.getCacheDir(), "images");
            // The result of mkdirs is ignored: it returns false when the folder already exists,
            // and the stream opened below is what fails if the folder is really missing.
            file.mkdirs();
            // The file name is fixed, so each share overwrites the previous image instead of
            // filling the cache.
            File file2 = new File(file, "shared_image.png");
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            try {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            } catch (Throwable e) {
                // closeFinally closes the stream and attaches any close failure to e as
                // suppressed, so the compress error stays the one thrown.
                CloseableKt.closeFinally(fileOutputStream, e);
                throw e;
            }
            CloseableKt.closeFinally(fileOutputStream, null);
            // The authority must match a FileProvider declared for this package, or getUriForFile
            // throws IllegalArgumentException.
            Uri uriForFile = FileProvider.getUriForFile(ensureContext, "emoji.keyboard.fonts.stickers.gif.keyboard.moji.provider", file2);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.STREAM", uriForFile);
            intent.putExtra("android.intent.extra.TEXT", new StringBuilder(ensureContext.getResources().getString(R.string.share_text)).append(kotlin.text.StringsKt.trimIndent("\n            https://play.google.com/store/apps/details?id=" + ensureContext.getPackageName() + "\n            ")).toString());

            // Without this flag, the receiving app could not open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uriForFile, ensureContext.getContentResolver().getType(uriForFile));
            ensureContext.startActivity(Intent.createChooser(intent, "Share via"));
            FeedbackDialog feedbackDialog = this.wallpaperFragment.viewModel;
            if (feedbackDialog != null) {
                feedbackDialog.dismissIfActive();
            }
            // Clearing the field stops later code, such as the download continuation, from
            // dismissing the same dialog again.
            this.wallpaperFragment.viewModel = null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic types are erased at run time, so this cast is unchecked and the original
        // throwable is thrown as is, even a checked one.
        throw (T) thrown;
    }
}
