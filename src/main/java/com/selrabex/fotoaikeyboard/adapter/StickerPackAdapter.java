/*
 * Binds downloaded sticker packs to RecyclerView rows, one row per pack. Each row shows the pack's
 * name and either a horizontal strip of up to four sticker previews or an empty-state message.
 * onCreateViewHolder inflates the row, looks up its views and wraps them in a
 * RecyclerFragmentBinding held by a StoreItemAdapter holder. onBindViewHolder then fills that
 * holder from stickerPacks at the row's position. Each bind wires long-press, click and preview
 * actions, plus a StickerTouchListener on an image view that sets isRearranging and calls
 * onStartDrag when a drag starts.
 */
package com.selrabex.fotoaikeyboard.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emojikeyboard.presentation.home.models.StickerDownloadedModel;
import com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding;
import com.selrabex.fotoaikeyboard.callbacks.BackgroundTask;
import com.selrabex.fotoaikeyboard.callbacks.GifBindAction;
import com.selrabex.fotoaikeyboard.callbacks6.DispatchingAction;
import com.selrabex.fotoaikeyboard.callbacks6.StickerPackListHandler;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.layout.LayoutInflaterUtils;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.theme.ActionDispatcher;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.util.Collection;
import java.util.List;

public final class StickerPackAdapter extends RecyclerView.Adapter {
    public final boolean editable;
    public final Context context;
    /**
     * May be null: getItemCount then reports 0 and onBindViewHolder treats the row as having no
     * model. It is public and not final, so the list can be replaced from outside the adapter.
     */
    public List<StickerDownloadedModel> stickerPacks;
    public final DispatchingAction onItemLongPress;
    public final DispatchingAction onStartDrag;
    public final ActionDispatcher onItemClick;
    public final StickerPackListHandler onDeleteClick;

    /**
     * StickerTouchListener sets this to true when a drag starts with two or more packs, and
     * nothing in this class sets it back to false.
     */
    public boolean isRearranging;

    // The pack rows, as the delete action (MenuClickDispatcher kind 7) removes one.
    public final List<StickerDownloadedModel> getItems() {
        return stickerPacks;
    }

    // The delete press of a pack row, as BackgroundTask kind 2 reads it.
    public final StickerPackListHandler getOnDownloaded() {
        return onDeleteClick;
    }

    public StickerPackAdapter(boolean z, Context context, List<StickerDownloadedModel> stickerPacks, DispatchingAction onItemLongPress, DispatchingAction onStartDrag, ActionDispatcher onItemClick, StickerPackListHandler onDeleteClick) {
        this.editable = z;
        this.context = context;
        this.stickerPacks = stickerPacks;
        this.onItemLongPress = onItemLongPress;
        this.onStartDrag = onStartDrag;
        this.onItemClick = onItemClick;
        this.onDeleteClick = onDeleteClick;
    }

    @Override
    public final int getItemCount() {
        List<StickerDownloadedModel> list = stickerPacks;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates StoreItemAdapter holders.
        StoreItemAdapter holder = (StoreItemAdapter) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<StickerDownloadedModel> list1 = stickerPacks;
        // model stays null when the list is null, and every later read of it is guarded, so such a
        // row falls through to the empty-state branch.
        StickerDownloadedModel model = null;
        if (list1 != null) {
            model = list1.get(i);
        }
        // Listeners are set again on every bind because a recycled holder still carries the
        // listener of the row it showed before; position i and model are captured at bind time.
        holder.itemView.setOnLongClickListener(new ClipboardLongClickListener(this, i, model,
                0));
        View root = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(root, "itemView");
        int i3 = 2;
        ViewUtils.bindClick(root, new GifBindAction(i3, model, this));
        RecyclerFragmentBinding binding = holder.source;
        ((AppCompatTextView) binding.titleText).setText(model != null ? model.getStickerName() : null);

        String path = model != null ? model.getStickerPath(): null;
        // A pack counts as present only if its path is non-null and a file exists there; any
        // exception from the check, such as a SecurityException, counts as missing.
        boolean exists;
        if (path != null) {
            try {
                exists = (new File(path)).exists();;
            } catch (Exception e) {
                exists = false;
            }
        } else {
            exists = false;
        };
        Group errorGroup = (Group) binding.headerView;
        RecyclerView rvStickers = (RecyclerView) binding.recyclerView;
        String emptyMessage;
        // The preview strip needs both the file and a non-empty inner list; for example, an
        // existing pack with 0 inner files still shows the empty message.
        if (exists) {
            Collection collection = (List) (model != null ? model.getStickerInnerList() : null);;
            if (collection != null && !collection.isEmpty()) {
                rvStickers.setNestedScrollingEnabled(false);
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, so previews run
                // left to right in one line.
                rvStickers.setLayoutManager(new LinearLayoutManager(rvStickers.getContext(), 0, false));
                List<File> take =(model != null ? model.getStickerInnerList() : null);
                List previewStickers =  null;
                if (take != null) {
                    // Only the first four files are previewed: a pack of 10 stickers shows 4, and
                    // a pack of 3 shows all 3.
                    previewStickers = CollectionsKt.take(take,4);;
                }
                CatalogAction clickItem = new CatalogAction(this, i, model, 0);
                BackgroundTask onDeleteStickerPress = new BackgroundTask(2, this, model);
                // A new MultiViewAdapter is built on each bind, carrying a CatalogAction of kind 0
                // for this row and a BackgroundTask of kind 2 for this pack.
                MultiViewAdapter rvAdapter = new MultiViewAdapter(context, previewStickers, clickItem, onDeleteStickerPress);
                rvStickers.setAdapter(rvAdapter);
                // Both visibility calls are needed because a recycled holder may still be showing
                // the other state.
                ViewUtils.hide(errorGroup);
                ViewUtils.show(rvStickers);
                StickerTouchListener stickerTouchListener = new StickerTouchListener(this, holder, i);
                ((AppCompatImageView) binding.contentView).setOnTouchListener(stickerTouchListener);
                // Returning here skips the empty-state setup below; both branches end by
                // installing the same kind of touch listener.
                return;
            }
        }
        // Reached when the model is null, its file is missing, or it has no inner stickers.
        emptyMessage = context.getString(R.string.sticker_empty_message);
        Intrinsics.checkNotNullExpressionValue(emptyMessage, "getString(...)");
        SpannableString spannableString = new SpannableString(emptyMessage);
        int color = ContextCompat.getColor(context, R.color.baseTextBlack);
        // The whole message first gets the base text colour, so the later red span overrides only
        // its own range.
        spannableString.setSpan(new ForegroundColorSpan(color),
                0, emptyMessage.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Highlights a fixed part of the empty message in red
        color = ContextCompat.getColor(context, R.color.nf_red);
        // The end is exclusive, so characters 22 to 27 turn red; the string must be at least 28
        // characters long in every locale, or setSpan throws an IndexOutOfBoundsException.
        spannableString.setSpan(new ForegroundColorSpan(color), 22, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((AppCompatTextView) binding.lineView).setText(spannableString);
        // Same visibility pairing as the preview branch, reversed, so a recycled row never shows
        // both states.
        ViewUtils.show(errorGroup);
        ViewUtils.hide(rvStickers);
        StickerTouchListener stickerTouchListener = new StickerTouchListener(this, holder, i);
        ((AppCompatImageView) binding.contentView).setOnTouchListener(stickerTouchListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is inflated without attaching it to the parent, because RecyclerView attaches
        // item views itself.
        View inflate = LayoutInflaterUtils.inflate(viewGroup, R.layout.item_ek_profile_stickers, viewGroup, false);
        // id always holds the resource being looked up, so if a lookup fails, the thrown message
        // names the first missing view.
        int id = R.id.clRecyclerView;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findViewByIdRecursive(id, inflate);
        if (constraintLayout != null) {
            id = R.id.errorGroup;
            Group group = (Group) ViewFinder.findViewByIdRecursive(id, inflate);
            if (group != null) {
                id = R.id.ivErrorIcon;
                AppCompatImageView imageView = (AppCompatImageView) ViewFinder.findViewByIdRecursive(id, inflate);
                if (imageView != null) {
                    id = R.id.ivMenu;
                    AppCompatImageView imageView2 = (AppCompatImageView) ViewFinder.findViewByIdRecursive(id, inflate);
                    if (imageView2 != null) {
                        id = R.id.rvStickers;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findViewByIdRecursive(id, inflate);
                        if (recyclerView != null) {
                            id = R.id.tvError;
                            AppCompatTextView errorText = (AppCompatTextView) ViewFinder
                                    .findViewByIdRecursive(id, inflate);
                            if (errorText != null) {
                                id = R.id.tvErrorDescription;
                                AppCompatTextView errorDescription = (AppCompatTextView) ViewFinder
                                        .findViewByIdRecursive(id, inflate);
                                if (errorDescription != null) {
                                    id = R.id.tvName;
                                    AppCompatTextView nameText = (AppCompatTextView) ViewFinder
                                            .findViewByIdRecursive(id, inflate);
                                    if (nameText != null) {
                                        // Reached only when all eight lookups succeed.
                                        RecyclerFragmentBinding binding = new RecyclerFragmentBinding((ConstraintLayout) inflate,
                                                (View) group, (View) imageView2, (Object) recyclerView, (View) errorDescription, (View) nameText, 11);
                                        return new StoreItemAdapter(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // message.
        String str = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(id));
        throw new NullPointerException(str);
    }
}
