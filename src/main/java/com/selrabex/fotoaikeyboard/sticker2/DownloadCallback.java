/*
 * Handles the result of a sticker download, receiving a status string and a file. The status is
 * compared case-insensitively with the success string resource. On a match it schedules a
 * `StickerApplyTask` through `ConfigRepository.runOnIo`, passing the store, pack details, file,
 * context and apply flag. Any other status writes the fail string into the store's
 * `progressState`.
 */
package com.selrabex.fotoaikeyboard.sticker2;

import android.content.Context;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.di.apiModels.ItemEmojiStickerDetailsResponse;
import com.selrabex.fotoaikeyboard.app.StickerApplyTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import kotlin.jvm.functions.Function2;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;

public final class DownloadCallback implements Function2 {
    public final ItemEmojiStickerDetailsResponse.Data details;
    public final StickerStoreIndexed stickerStore;
    public final Context appContext;
    /**
     * Passed through unchanged to StickerApplyTask; this class never reads it.
     */
    public final boolean applyOnSuccess;

    public DownloadCallback(Context appContext, ItemEmojiStickerDetailsResponse.Data detailsResponse, StickerStoreIndexed stickerStoreIndexed, boolean applyOnSuccess) {
        this.appContext = appContext;
        this.stickerStore = stickerStoreIndexed;
        this.details = detailsResponse;
        this.applyOnSuccess = applyOnSuccess;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-String status throws ClassCastException and a null one fails the null check below;
        // the file is not checked and is forwarded as received.
        String status = (String) obj;
        File file = (File) obj2;
        Intrinsics.checkNotNullParameter(status, "status");
        // The success text is looked up from resources on each call, so the match follows the
        // current locale's string.
        if (status.equalsIgnoreCase(ResourceUtils.getString(R.string.const_tag_success, this.appContext))) {
            ConfigRepository.runOnIo(new StickerApplyTask(this.stickerStore, this.details, file, this.appContext, this.applyOnSuccess, 3));
        } else {
            // MutableLiveData.setValue must run on the main thread, so this branch requires the
            // callback to be invoked there.
            this.stickerStore.progressState.setValue(ResourceUtils.getString(R.string.const_tag_fail, this.appContext));
        }
        return Unit.INSTANCE;
    }
}
