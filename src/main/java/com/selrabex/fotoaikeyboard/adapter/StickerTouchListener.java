/*
 * Handles touches for four adapters, with mode choosing what target is and what data holds. Mode
 * 0, built by StickerPackAdapter with a row holder, starts a drag on finger-down when there are at
 * least two packs. Mode 1 animates a Kamoji item and passes it to the category adapter's click
 * listener on finger-up. Mode 2 and every other value hand a CatalogAction to
 * AppUtils.animateTapFeedback: kind 6 for KamojiAdapter, kind 7 for TextArtsAdapter. Mode 0
 * returns false, so the view still processes the event; the other modes return true and consume
 * it.
 */
package com.selrabex.fotoaikeyboard.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emoji.artemoji.ArtmojiResponse;
import com.selrabex.emoji.kamoji.KamojiPageAdapter;
import com.selrabex.emoji.kamoji.CategoryRef;
import com.selrabex.emoji.kamoji.KamojiItemAdapter;
import com.selrabex.emoji.kamoji.KamojiResponse;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.emojikeyboard.presentation.home.models.StickerDownloadedModel;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.storeadapters.KamojiAdapter;
import com.selrabex.fotoaikeyboard.storeadapters.TextArtsAdapter;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.util4.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.List;

public final class StickerTouchListener implements View.OnTouchListener {

    /**
     * Selects the branch in onTouch; target and data must have the types that branch casts to, or
     * the cast throws ClassCastException.
     */
    public final int mode;

    public final RecyclerView.Adapter target;

    public final Object data;

    public final int position;

    /**
     * The caller picks the mode; data must match its branch, for example CategoryData for modes 1
     * and 2.
     */
    public StickerTouchListener(RecyclerView.Adapter target, int position, Object data, int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
        this.data = data;
    }

    /**
     * Always mode 0, with the holder as data, so the drag callback receives the row's holder.
     */
    public StickerTouchListener(StickerPackAdapter target, StoreItemAdapter holder, int position) {
        this.mode = 0;
        this.target = target;
        this.data = holder;
        this.position = position;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {

            case 0:
                // Only ACTION_DOWN acts; moves and finger-up pass through with no side effects.
                if (motionEvent.getActionMasked() != MotionEvent.ACTION_DOWN) {
                    return false;
                }
                // Dragging to rearrange is only allowed when more than one pack exists
                List<StickerDownloadedModel> list = ((StickerPackAdapter) target).stickerPacks;
                // A null list counts as zero packs, so null, 0 or 1 pack shows the toast, while 2
                // or more start the drag.
                if ((list != null ? list.size() : 0) <= 1) {
                    StickerPackAdapter stickerPackAdapter = (StickerPackAdapter)  target;
                    Context context = stickerPackAdapter.context;
                    String string = context.getString(R.string.add_more_sticker_pack_to_rearrange);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ToastHelper.showToast(context, string);;
                } else {
                    StickerPackAdapter stickerPackAdapter = (StickerPackAdapter)  target;
                    // The flag is set before onStartDrag runs, so the adapter already reads as
                    // rearranging inside that callback.
                    stickerPackAdapter.isRearranging = true;
                    StoreItemAdapter holder = (StoreItemAdapter) data;
                    stickerPackAdapter.onStartDrag.invoke(holder, this.position);
                }
                // Returning false leaves the event to the view's own handling in both outcomes.
                return false;
            case 1:
                // A null event or view throws a NullPointerException here, before any work is
                // done.
                Intrinsics.checkNotNull(motionEvent);
                Intrinsics.checkNotNull(view);
                KamojiItemAdapter kamojiItemAdapter = (KamojiItemAdapter) target;
                KamojiResponse.KamojiModel.CategoryData itemModel = (KamojiResponse.KamojiModel.CategoryData) data;
                kamojiItemAdapter.getClass();
                // Selection happens only when the finger
                // lifts.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    LatinIME latinIME = kamojiItemAdapter.context;
                    kamojiItemAdapter.enterAnimation = AnimationUtils.loadAnimation(latinIME, R.anim.zoom_in);
                    view.startAnimation(kamojiItemAdapter.enterAnimation);
                    kamojiItemAdapter.exitAnimation = AnimationUtils.loadAnimation(latinIME, R.anim.zoom_out);
                    view.startAnimation(kamojiItemAdapter.exitAnimation);
                    // The item is delivered through the category adapter's listener, then item 0
                    // of that adapter is refreshed unless the ref's position is already 0; for
                    // example, position 3 triggers notifyItemChanged(0).
                    CategoryRef categoryRef = kamojiItemAdapter.categoryListener;
                    categoryRef.getClass();
                    Intrinsics.checkNotNullParameter(itemModel, "data");
                    KamojiPageAdapter categoryAdapter = categoryRef.adapter;
                    categoryAdapter.clickListener.invoke(itemModel);
                    final int category = 0;
                    if (categoryRef.position != category) {
                        categoryAdapter.notifyItemChanged(category);
                    }
                }
                // True is returned for every action, not just ACTION_UP, so the view never handles
                // this touch sequence itself.
                return true;

                case 2:
                    KamojiAdapter kamojiAdapter = (KamojiAdapter) target;
                Context context = kamojiAdapter.context;
                Intrinsics.checkNotNull(motionEvent);
                Intrinsics.checkNotNull(view);
                KamojiResponse.KamojiModel.CategoryData category = (KamojiResponse.KamojiModel.CategoryData) data;
                int i2 = position;
                // The CatalogAction of kind 6 carries the adapter, position and item, and is
                // passed to animateTapFeedback together with the raw event and view.
                CatalogAction catalogAction = new CatalogAction(kamojiAdapter, i2, category,
                        6);
                final boolean pressed = true;
                AppUtils.animateTapFeedback(context, motionEvent, view, catalogAction);
                return pressed;

                // Any mode other than 0, 1 or 2 lands here, for example 3, and requires a
                // TextArtsAdapter target with an ArtmojiResponse CategoryData item.
                default:
                TextArtsAdapter storeAdapter = (TextArtsAdapter) target;
                Context context1 = storeAdapter.context;
                Intrinsics.checkNotNull(motionEvent);
                Intrinsics.checkNotNull(view);
                ArtmojiResponse.ArtMainModel.CategoryData category1 = (ArtmojiResponse.ArtMainModel.CategoryData) data;
                int i3 = position;
                // Same flow as mode 2, but with kind 7 and the text-arts adapter.
                CatalogAction catalogAction1 = new CatalogAction(storeAdapter, i3, category1,
                        7);
                final boolean pressed1 = true;
                AppUtils.animateTapFeedback(context1, motionEvent, view, catalogAction1);
                return pressed1;
        }
    }
}
