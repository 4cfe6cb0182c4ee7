/*
 * Finishes one lens download in the lens tab. The adapter row's progress is ended first, whatever
 * the outcome. Then only a visible fragment, a status that equals the localized success text and a
 * file that exists lead on: the host activity is handed the lens folder, and the lens is selected
 * through LensSelectCallback at the same position.
 */
package com.selrabex.fotoaikeyboard.handlers;

import android.content.Context;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.di.apiModels.LensResponse;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.fotoaikeyboard.diylens.LensSelectCallback;
import com.selrabex.fotoaikeyboard.lens.LensAdapter;
import com.selrabex.fotoaikeyboard.lens.LensFragment;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The download result (status text, lens folder) of a lens-tab item: the row's progress clears;
 * on success a premium lens is remembered with its preview image, and the lens is selected.
 */
public final class LensDownloadHandler implements Function2 {
    /**
     * The adapter row of the lens, used both to end the progress and to select the lens.
     */
    public final int position;
    public final Context context;
    public final LensResponse.LensModel lens;
    public final LensFragment fragment;

    public LensDownloadHandler(int position, Context context, LensResponse.LensModel lens, LensFragment fragment) {
        this.position = position;
        this.context = context;
        this.lens = lens;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object status, Object file) {
        // A null adapter only skips the progress update; the success path still runs.
        LensAdapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.onDownloadFinished(position);
        }
        // A null status or any text other than the localized success string counts as failure, and
        // a fragment that is not visible does nothing more.
        if (fragment.isVisible() && ResourceUtils.getString(R.string.success, context).equals(status)
                && file != null && ((File) file).exists()) {
            // The host must be an EKDIYActivity, otherwise this throws ClassCastException.
            EKDIYActivity host = (EKDIYActivity) fragment.host;
            if (host != null) {
                String folder = ResourceUtils.getString(R.string.folder_lens, context);
                // The preview image is passed only when isPremium is exactly TRUE; a null or false
                // value passes null.
                host.applyDownloadedItem(folder, Boolean.TRUE.equals(lens.isPremium()) ? lens.getPreviewImg() : null);
            }
            // Selection runs after the host update, and it still runs when the host is null.
            new LensSelectCallback(position, context, lens, fragment).invoke();
        }
        // Function2 must return a value, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
