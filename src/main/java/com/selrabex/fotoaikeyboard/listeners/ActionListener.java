/*
 * Runs one of the sticker details screen's actions on the activity, chosen by kind, and returns
 * Unit in every case so it can stand in for a Kotlin function value. The sticker button path hands
 * a fresh kind-0 instance to the interstitial call as its completion, so the test keyboard opens
 * only after the ad step reports back. The list path reads the activity's content binding and
 * shows either the sticker list or its empty view.
 */
package com.selrabex.fotoaikeyboard.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.diy.presentation.diy.ui.EKTestKeyboardActivity;
import com.selrabex.emojikeyboard.presentation.home.activity.EKStickerDetailsActivity;
import com.selrabex.fotoaikeyboard.adapter.MultiTypeAdapter;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding;
import com.selrabex.fotoaikeyboard.callbacks.SwitchCallback;
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.util.ArrayList;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The sticker pack screen's actions: 0 the interstitial is done (opens the test keyboard), 1 back
 * pressed and 2 the header's back icon (close the screen), 3 the sticker button (use the pack in
 * the keyboard, setting the keyboard up first when needed), 4 the pack folder's sticker files.
 */
public final class ActionListener implements Function1 {
    public final EKStickerDetailsActivity activity;
    public final int kind;

    public ActionListener(EKStickerDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        EKStickerDetailsActivity activity = this.activity;
        // kind is fixed at construction; any value other than 0 to 3 takes the list path, whose
        // arg must then be an ArrayList.
        switch (kind) {
            case 0:
                // Kind 3 sets this flag before the ad step; it is cleared once that step
                // completes.
                activity.pendingFontDialog = false;
                Intent intent = new Intent(activity, EKTestKeyboardActivity.class);
                intent.putExtra(ResourceUtils.getString(R.string.key_is_open_from, activity), ResourceUtils.getString(R.string.activity_face_sticker_detail, activity));
                // A negative request code makes this act like startActivity, so no result comes
                // back.
                activity.startActivityForResult(intent, -1, null);
                break;
            case 1:
            case 2:
                activity.finish();
                break;
            case 3:
                activity.pendingFontDialog = true;
                // The ad path runs only when both keyboard checks pass; otherwise keyboard setup
                // opens instead and no ad is shown.
                if (KeyboardHelper.isKeyboardEnabled(activity) && KeyboardHelper.isKeyboardSelected(activity)) {
                    AdManager.instance.showInterstitialAd(activity, new ActionListener(activity, 0), ResourceUtils.getString(R.string.activity_face_sticker_detail, activity), "gen", RemoteConfigUtils.fetchAdsControl().getController().getStickerScreen().getInterstitialEnabled(), true);
                } else {
                    KeyboardHelper.openKeyboardSetup(activity, false, true);
                }
                break;
            default:
                ArrayList stickers = (ArrayList) arg;
                ContinueLayoutBinding binding = activity.contentBinding;
                // Without a content binding there are no views to update, so the list is dropped.
                if (binding == null) {
                    break;
                }
                // The binding's fields are loosely typed: tvTitle holds the RecyclerView and
                // tvContent a nested binding whose root is the empty view.
                RecyclerView list = (RecyclerView) binding.tvTitle;
                View noData = ((ContinueLayoutBinding) binding.tvContent).root;
                if (stickers.isEmpty()) {
                    ViewUtils.hideView(list);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    noData.setVisibility(View.GONE);
                    list.setVisibility(View.VISIBLE);
                    // A new adapter is built for each list and kept on the activity; its item
                    // callback is SwitchCallback kind 17.
                    activity.layoutHolder = new MultiTypeAdapter(activity, stickers, new SwitchCallback(activity, 17));
                    list.setAdapter(activity.layoutHolder);
                }
        }
        return Unit.INSTANCE;
    }
}
