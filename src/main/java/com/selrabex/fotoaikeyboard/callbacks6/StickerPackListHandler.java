/*
 * Serves as a StickersFragment callback in three roles chosen by variant: receiving the loaded
 * sticker list, opening the details screen for a tapped pack, and starting sticker creation from a
 * clicked view. The list branch updates the fragment's stickers and loadState. It then hands a
 * follow-up StickerSetupAction either to the fragment's launchAction or to
 * ConfigRepository.fetchDownloads.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.selrabex.fotoaikeyboard.callbacks5.UpdateLambda;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selrabex.emojikeyboard.presentation.home.activity.EKStickerDetailsActivity;
import com.selrabex.emojikeyboard.presentation.home.models.StickerDownloadedModel;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import com.selrabex.fotoaikeyboard.callbacks4.LoadState;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import com.facebook.appevents.ResourceUtils;

import java.util.Collection;
import java.util.List;

public final class StickerPackListHandler implements Function1, UpdateLambda {
    public final int variant;
    public final StickersFragment owner;

    public StickerPackListHandler(StickersFragment stickersFragment, int i) {
        this.variant = i;
        this.owner = stickersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        StickersFragment stickersFragment = this.owner;
        // 0 = sticker list loaded, 1 = sticker pack clicked, otherwise = create-sticker click
        switch (this.variant) {
            // A null list leaves stickers null, and an empty list leaves an empty copy. Both set
            // ERROR but launch different setup actions, 0 and 2. Only a non-empty list sets LOADED
            // and fetches the downloads, with action 1 as the callback. For example, a list of
            // three packs is copied into an ArrayList, marked LOADED and triggers fetchDownloads.
            case 0:
                List list = (List) obj;
                stickersFragment.stickers = list != null ? ListUtils.toArrayList((Collection) list) : null;
                if (list == null) {
                    stickersFragment.loadState = LoadState.ERROR;
                    stickersFragment.launchAction(new StickerSetupAction(stickersFragment, 0));
                } else if (!((Collection) list).isEmpty()) {
                    stickersFragment.loadState = LoadState.LOADED;
                    ConfigRepository.fetchDownloads(new StickerSetupAction(stickersFragment, 1));
                } else {
                    stickersFragment.loadState = LoadState.ERROR;
                    stickersFragment.launchAction(new StickerSetupAction(stickersFragment, 2));
                }
                return Unit.INSTANCE;
            // The pack is serialized to JSON and passed to EKStickerDetailsActivity under one
            // string-resource key, with its sticker id under a second key. The starting context is
            // whatever ensureContext returns for the fragment's context.
            case 1:
                StickerDownloadedModel stickerDownloadedModel = (StickerDownloadedModel) obj;
                Intrinsics.checkNotNullParameter(stickerDownloadedModel, "mData");
                Context context = RemoteConfigUtils.ensureContext(stickersFragment.getContext());
                Intent intent = new Intent(context, EKStickerDetailsActivity.class);
                String string = ResourceUtils.getString(R.string.sticker_pack_from_profile, context);
                String stickerData = ConfigRepository.JsonSerializer.toJson(stickerDownloadedModel);
                Intrinsics.checkNotNullExpressionValue(stickerData, "toJson(...)");
                intent.putExtra(string, stickerData);
                intent.putExtra(ResourceUtils.getString(R.string.pref_key_selected_sticker_id_for_redirection, context), stickerDownloadedModel.getStickerId());
                context.startActivity(intent, null);
                return Unit.INSTANCE;
            // Variant 2 and every value above it both open the sticker creator after requiring a
            // non-null View.
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                stickersFragment.openStickerCreator();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                stickersFragment.openStickerCreator();
                return Unit.INSTANCE;
        }
    }
}
