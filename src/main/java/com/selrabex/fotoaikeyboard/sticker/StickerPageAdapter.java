/*
 * Supplies one RecyclerView page per sticker pack, each page holding a title, an empty-state text
 * and a nested grid of the pack's stickers. onCreateViewHolder inflates the page layout, looks up
 * its child views and wraps them in a binding held by a StickerPageHolder. onBindViewHolder then
 * colours the page from the adapter's current colour fields and either shows the empty text or
 * sets up the grid. The grid's column count depends on whether the pack is emoji style and on
 * isTablet, and its items come from a fresh MultiItemAdapter on each bind.
 */
package com.selrabex.fotoaikeyboard.sticker;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emoji.sticker.model.StickerPack;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.action2.ActionHandler;
import com.selrabex.fotoaikeyboard.adapter2.MultiItemAdapter;
import com.selrabex.fotoaikeyboard.aisticker.StickerActionHandler;
import com.selrabex.fotoaikeyboard.aisticker.StickerHolderFactory;
import com.selrabex.fotoaikeyboard.alertoffer.AlertOfferDialogBinding;
import com.selrabex.fotoaikeyboard.callbacks.LambdaDispatcher;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class StickerPageAdapter extends RecyclerView.Adapter {
    /**
     * When true, each kind of grid gets fewer columns: 7 instead of 14 for emoji-style packs and 4
     * instead of 7 otherwise.
     */
    public final boolean isTablet;

    public final StickerActionHandler stickerTapListener;
    public final StickerHolderFactory holderFactory;
    /**
     * The colour fields are read on each bind, so a change takes effect on pages bound afterwards.
     */
    public int mTextColor;
    /**
     * Held as Object and cast to a List of StickerPack when read; null is allowed and counts as no
     * pages.
     */
    public Object stickerPacks;
    public int mBackgroundColor;
    public final StickerActionHandler deleteListener;
    public int mItemColor;
    public int mAccentColor;
    public final LatinIME context;

    public StickerPageAdapter(LatinIME mContext, boolean isTablet, int textColor, int itemColor, int backgroundColor, int accentColor, ArrayList packs, StickerActionHandler stickerTapListener, StickerActionHandler deleteListener,
                              StickerHolderFactory holderFactory) {
        // Only the context is checked for null; the pack list, listeners and factory are stored as
        // given.
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        this.isTablet = isTablet;

        this.mTextColor = textColor;
        this.mItemColor = itemColor;
        this.mBackgroundColor = backgroundColor;
        this.mAccentColor = accentColor;
        stickerPacks = packs;
        this.stickerTapListener = stickerTapListener;
        this.deleteListener = deleteListener;
        this.holderFactory = holderFactory;
    }

    /**
     * Returns the stored list itself, so edits made through it change what the adapter shows on
     * the next bind.
     */
    public final List<StickerPack> getItems() { return (List<StickerPack>) stickerPacks; }
    /**
     * Only swaps the reference; nothing here tells the RecyclerView to rebind, so callers must
     * notify it for the new packs to appear.
     */
    public final void setItems(List<StickerPack> packs) { stickerPacks = packs; }

    @Override
    public final int getItemCount() {
        Object obj = stickerPacks;
        // A null pack list yields zero pages rather than an error.
        return obj != null ? ((List) obj).size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        StickerPageHolder holder2 = (StickerPageHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        Object obj = stickerPacks;
        // A null list gives a null pack, which the steps below treat like a pack with no stickers.
        StickerPack stickerPack = obj != null ? (StickerPack) ((List) obj).get(i) : null;
        // Colours come from holder2.adapter, the adapter that created the holder. They are
        // reapplied on every bind so that recycled pages pick up colour changes, and a null pack's
        // name is set as the text "null" by String.valueOf.
        AlertOfferDialogBinding inputViewBinding = holder2.binding;
        ((AppCompatTextView) inputViewBinding.hoursText).setTextColor(holder2.adapter.mTextColor);
        ((AppCompatTextView) inputViewBinding.minutesText).setTextColor(holder2.adapter.mTextColor);
        ((ConstraintLayout) inputViewBinding.guideLine1).getBackground().setColorFilter(new PorterDuffColorFilter(holder2.adapter.mBackgroundColor, PorterDuff.Mode.SRC_IN));
        ((AppCompatImageView) inputViewBinding.closeButton).setColorFilter(holder2.adapter.mAccentColor);
        ((AppCompatTextView) inputViewBinding.secondsText).setTextColor(holder2.adapter.mAccentColor);
        ((AppCompatTextView) inputViewBinding.minutesText).setText(String.valueOf(stickerPack != null ? stickerPack.getStickerName() : null));
        ConstraintLayout constraintLayout = (ConstraintLayout) inputViewBinding.guideLine1;
        // Hidden for the first page (i == 0) and shown for the rest.
        ViewUtils.showIf(constraintLayout, i != 0);
        Collection stickerList = (Collection) (stickerPack != null ? stickerPack.getStickerList() : null);
        // A null pack, a null sticker list and an empty one all take this branch: the text is
        // shown and the grid and its surrounding views are hidden.
        if (stickerList == null || stickerList.isEmpty()) {
            ViewUtils.show((AppCompatTextView) inputViewBinding.hoursText);
            ViewUtils.hide((RecyclerView) inputViewBinding.planText);
            ViewUtils.hide((ConstraintLayout) inputViewBinding.guideLine2);
            ViewUtils.hide((ConstraintLayout) inputViewBinding.guideLine1);
        } else {
            StickerPageAdapter stickerPageAdapter2 = holder2.adapter;

            ViewUtils.hide((AppCompatTextView) inputViewBinding.hoursText);
            ViewUtils.show((RecyclerView) inputViewBinding.planText);
            ViewUtils.show((ConstraintLayout) inputViewBinding.guideLine2);
            ViewUtils.show((ConstraintLayout) inputViewBinding.guideLine1);
            // The click action captures the bind-time position i together with this adapter.
            ViewUtils.setOnClick((ConstraintLayout) inputViewBinding.guideLine1, new ActionHandler(i, stickerPageAdapter2, 5));
            // Comparing against Boolean.TRUE makes a null pack count as not emoji style. For
            // example, an emoji-style pack gets 14 columns on a phone and 7 on a tablet.
            if (Intrinsics.areEqual(stickerPack != null ? Boolean.valueOf(stickerPack.isEmojiStyleSticker()) : null, Boolean.TRUE)) {
                // The 1 is GridLayoutManager's vertical orientation, and false keeps the normal
                // item order.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(stickerPageAdapter2.context, stickerPageAdapter2.isTablet ? 7 : 14, 1, false);
                ((RecyclerView) inputViewBinding.planText).setLayoutManager(gridLayoutManager);
            } else {

                // Other packs get 7 columns on a phone and 4 on a tablet. A new grid adapter is
                // then built on every bind, with the item colour and a callback bound to this
                // adapter.
                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(stickerPageAdapter2.context, stickerPageAdapter2.isTablet ? 4 : 7, 1, false);
                ((RecyclerView) inputViewBinding.planText).setLayoutManager(gridLayoutManager2);
            }
            ((RecyclerView) inputViewBinding.planText).setAdapter(new MultiItemAdapter(stickerPageAdapter2.context, stickerPageAdapter2.mItemColor, stickerPack, new LambdaDispatcher(stickerPageAdapter2, 28)));
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false, because RecyclerView attaches the item view itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_sticker_page, viewGroup, false);
        // i2 is set to each view's ID just before that view is looked up, so when a lookup returns
        // null the exception names the first missing view.
        int i2 = R.id.clTopAddSticker;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.clTopAddSticker, inflate);
        if (constraintLayout != null) {
            i2 = R.id.conTitle;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.conTitle, inflate);
            if (constraintLayout2 != null) {
                i2 = R.id.ivTopAdd;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.ivTopAdd, inflate);
                if (appCompatImageView != null) {
                    i2 = R.id.stickerRecyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findViewByIdRecursive(R.id.stickerRecyclerView, inflate);
                    if (recyclerView != null) {
                        i2 = R.id.tvNoDataFound;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvNoDataFound, inflate);
                        if (appCompatTextView != null) {
                            i2 = R.id.tvStickerTitle;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvStickerTitle, inflate);
                            if (appCompatTextView2 != null) {
                                i2 = R.id.tvTopAddSticker;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvTopAddSticker, inflate);
                                if (appCompatTextView3 != null) {
                                    AlertOfferDialogBinding inputViewBinding = new AlertOfferDialogBinding((ConstraintLayout) inflate, constraintLayout, constraintLayout2, appCompatImageView, recyclerView, appCompatTextView, appCompatTextView2, appCompatTextView3, 4);
                                    // The holder keeps this adapter, which onBindViewHolder uses
                                    // for colours, context and listeners; the empty-state text is
                                    // already coloured at creation.
                                    StickerPageHolder stickerPageHolder = new StickerPageHolder(this, inputViewBinding);
                                    ((AppCompatTextView) stickerPageHolder.binding.hoursText).setTextColor(this.mTextColor);
                                    return stickerPageHolder;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child view is missing from the inflated layout;
        // getResourceName turns i2 into the resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
