/*
 * Shows the lens list in a RecyclerView and tracks which lens is selected. The items list is the
 * caller's own ArrayList (LensFragment.lenses), not a copy. selectedId drives the highlight when a
 * row is bound, while selectedIndex remembers the highlighted row so selectLens can refresh it
 * before moving the selection. selectLens and onDownloadFinished change state and then redraw only
 * the affected rows with notifyItemChanged. Taps on a preview go to a ViewClickHandler built with
 * this adapter, the item and its position.
 */
package com.selrabex.fotoaikeyboard.lens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.AppEventsHelper;
import com.selrabex.common.utilities.base.di.apiModels.LensResponse;
import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;
import com.selrabex.fotoaikeyboard.callbacks.SwitchCallback;
import com.selrabex.fotoaikeyboard.callbacks.ViewClickHandler;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.ui.ImageLoader;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class LensAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final SwitchCallback listener;
    public final ArrayList<LensResponse.LensModel> items;
    /**
     * Starts at 0, so the first selectLens also refreshes row 0; it becomes -1 when a lookup finds
     * no matching id.
     */
    public int selectedIndex;
    public String selectedId;
    /**
     * Both methods below clear this flag; nothing shown in this class sets it to true.
     */
    public boolean downloadPending;

    public LensAdapter(Context context, ArrayList<LensResponse.LensModel> mListData, SwitchCallback callback) {
        Intrinsics.checkNotNullParameter(mListData, "mListData");
        this.context = context;
        this.items = mListData;
        this.listener = callback;
    }

    /**
     * The flag is cleared even when position is out of range and nothing else happens. Otherwise
     * the row's downloading flag is cleared and redrawn, then the first item still marked
     * downloading is redrawn too.
     */
    public final void onDownloadFinished(int position) {
        this.downloadPending = false;
        if (position < 0 || position >= this.items.size()) {
            return;
        }
        this.items.get(position).setDownloading(false);
        notifyItemChanged(position);
        Object next;
        ArrayList<LensResponse.LensModel> arrayList;
        Iterator it = (arrayList = this.items).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(((LensResponse.LensModel) next).isDownloading(), Boolean.TRUE)) {
                break;
            }
        }
        notifyItemChanged(CollectionsKt.indexOf(arrayList, next));
    }

    /**
     * The old row is redrawn first so its highlight disappears, then the first item whose id
     * equals lensId becomes selectedIndex; with no match, next is null and indexOf gives -1.
     */
    public final void selectLens(String lensId) {
        this.selectedId = lensId;
        this.downloadPending = false;
        if (selectedIndex != -1) {
            notifyItemChanged(selectedIndex);
        }
        Object next;
        ArrayList<LensResponse.LensModel> arrayList;
        Iterator it = (arrayList = this.items).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(((LensResponse.LensModel) next).get_id(), lensId)) {
                break;
            }
        }
        this.selectedIndex = arrayList.indexOf(next);
        notifyItemChanged(this.selectedIndex);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new LensViewHolder(this, ItemDiyComponentsBinding.inflate(LayoutInflater.from(this.context), parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LensViewHolder viewHolder = (LensViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        final Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        final LensResponse.LensModel item2 = (LensResponse.LensModel) item;

        final ItemDiyComponentsBinding binding = viewHolder.binding;
        final ConstraintLayout constraintSelected = (ConstraintLayout) binding.constraintSelected;
        Intrinsics.checkNotNullExpressionValue(constraintSelected, "constraintSelected");
        // The highlight compares ids rather than the index, so every item sharing the selected id
        // appears selected.
        ViewUtils.setVisible(constraintSelected, Intrinsics.areEqual(item2.get_id(), viewHolder.adapter.selectedId));

        final AppCompatImageView imPremium = (AppCompatImageView) binding.imBack;
        Intrinsics.checkNotNullExpressionValue(imPremium, "imPremium");
        // The premium badge view is hidden for every row regardless of the model's premium flag.
        ViewUtils.hide(imPremium);

        final ProgressBar mProgressBar = (ProgressBar) binding.tvHeaderTitle;
        Intrinsics.checkNotNullExpressionValue(mProgressBar, "mProgressBar");
        // A null downloading flag counts as not downloading, so the progress bar stays hidden.
        ViewUtils.setVisible(mProgressBar, Intrinsics.areEqual(item2.isDownloading(), Boolean.TRUE));

        final AppCompatImageView ivPreview = (AppCompatImageView) binding.tvButton;
        // When AppEventsHelper.hasText(getFile()) is false, the fixed diy_none drawable is shown instead of
        // the remote preview.
        if (!AppEventsHelper.hasText(item2.getFile())) {
            ivPreview.setImageResource(R.drawable.diy_none);
        } else {
            ImageLoader.loadWithFallback(ivPreview, item2.getPreviewImg(), R.drawable.ic_item_lens_placeholder);
        }
        Intrinsics.checkNotNull(ivPreview);
        // The position captured here is the bound position, so the click handler uses the index as
        // it was at bind time.
        ViewUtils.setOnClick(ivPreview, new ViewClickHandler(viewHolder.adapter, item2, position, 8));
    }
}
