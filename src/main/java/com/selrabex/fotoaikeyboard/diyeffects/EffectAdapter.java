/*
 * Shows a list of effect models as selectable tiles, refreshing rows when a download finishes or
 * the selection changes. The fragment's callback builds the adapter, calls selectEffect once with
 * the saved id and attaches it, and onCreateViewHolder wraps each inflated item binding in an
 * EffectViewHolder. onBindViewHolder reads the adapter's selectedId through the holder to draw the
 * highlight. selectedId, selectedPosition and each model's downloading flag are the state that
 * onDownloadFinished and selectEffect change before asking for a redraw.
 */
package com.selrabex.fotoaikeyboard.diyeffects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.AppEventsHelper;
import com.selrabex.common.utilities.base.di.apiModels.EffectResponse;
import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;
import com.selrabex.fotoaikeyboard.callbacks.FragmentCallback;
import com.selrabex.fotoaikeyboard.callbacks.ViewClickHandler;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.ui.ImageLoader;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class EffectAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * The constructor stores the list it is given, so whoever passes it in and this adapter work
     * on one list, and every element is cast to EffectResponse.EffectModel.
     */
    public final ArrayList items;

    public final FragmentCallback listener;

    /**
     * Cleared by both onDownloadFinished and selectEffect.
     */
    public boolean downloadPending;
    /**
     * Row of the current selection, or -1 when selectEffect found no matching id; it starts at 0,
     * so the first selectEffect call also refreshes row 0.
     */
    public int selectedPosition;
    public String selectedId;

    public EffectAdapter(Context context, ArrayList mListData, FragmentCallback listener) {
        Intrinsics.checkNotNullParameter(mListData, "mListData");
        this.context = context;
        this.items = mListData;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int i) {
        // The cast holds because onCreateViewHolder only ever returns EffectViewHolder instances.
        EffectViewHolder effectViewHolder = (EffectViewHolder) holder;
        Intrinsics.checkNotNullParameter(effectViewHolder, "holder");
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        EffectResponse.EffectModel effectModel = (EffectResponse.EffectModel) obj;
        ItemDiyComponentsBinding itemDiyComponentsBinding = effectViewHolder.binding;
        ConstraintLayout constraintSelected = (ConstraintLayout) itemDiyComponentsBinding.constraintSelected;
        Intrinsics.checkNotNullExpressionValue(constraintSelected, "constraintSelected");
        // The highlight shows only on the row whose id equals selectedId, and areEqual also treats
        // two nulls as a match.
        ViewUtils.setVisible(constraintSelected, Intrinsics.areEqual(effectModel.get_id(), effectViewHolder.adapter.selectedId));
        AppCompatImageView imPremium = (AppCompatImageView) itemDiyComponentsBinding.tvButton;
        Intrinsics.checkNotNullExpressionValue(imPremium, "imPremium");
        ViewUtils.hide(imPremium);
        ProgressBar mProgressBar = (ProgressBar) itemDiyComponentsBinding.tvHeaderTitle;
        Intrinsics.checkNotNullExpressionValue(mProgressBar, "mProgressBar");
        Boolean isDownloading = effectModel.isDownloading();
        // A model whose isDownloading is null makes this bind throw, so each item must have the
        // flag set.
        Intrinsics.checkNotNull(isDownloading);
        ViewUtils.setVisible(mProgressBar, isDownloading);
        // A model with no file text shows the fixed diy_none drawable, and any other gets its
        // preview image with loading_data as the placeholder.
        if (!AppEventsHelper.hasText(effectModel.getFile())) {
            ((AppCompatImageView) itemDiyComponentsBinding.tvButton).setImageResource(R.drawable.diy_none);
        } else {
            ImageLoader.loadImage((AppCompatImageView) itemDiyComponentsBinding.tvButton, effectModel.getPreviewImg(), R.drawable.loading_data);
        }
        // The click handler is rebuilt on every bind so that it holds the current model and
        // position i.
        ViewUtils.addSingleClickListener((AppCompatImageView) itemDiyComponentsBinding.tvButton, new ViewClickHandler(effectViewHolder.adapter, effectModel, i, 5));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new EffectViewHolder(this, ItemDiyComponentsBinding.inflate(LayoutInflater.from(context), viewGroup));
    }

    /**
     * Marks row i as no longer downloading and redraws it, then also redraws the first row still
     * downloading so that its spinner stays current.
     */
    public final void onDownloadFinished(int i) {
        Object obj;
        this.downloadPending = false;
        ArrayList arrayList = this.items;
        // An index outside the list only clears downloadPending, with no row redrawn.
        if (i < 0 || i >= arrayList.size()) {
            return;
        }
        ((EffectResponse.EffectModel) arrayList.get(i)).setDownloading(Boolean.FALSE);
        notifyItemChanged(i);
        // Refresh the first item that is still downloading, if any
        Iterator it = arrayList.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (Intrinsics.areEqual(((EffectResponse.EffectModel) obj).isDownloading(), Boolean.TRUE)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        // When no row is still downloading, obj is null and indexOf looks up null, which gives -1
        // unless the list holds a null entry.
        notifyItemChanged(CollectionsKt.indexOf(arrayList, obj));
    }

    /**
     * selectedId is set first, so redrawing the old row below compares it against the new id and
     * removes its highlight.
     */
    public final void selectEffect(String str) {
        Object obj;
        this.selectedId = str;
        this.downloadPending = false;
        int i = this.selectedPosition;
        if (i != -1) {
            notifyItemChanged(i);
        }
        ArrayList arrayList = this.items;
        Iterator it = arrayList.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (Intrinsics.areEqual(((EffectResponse.EffectModel) obj).get_id(), str)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        // The first item whose id equals str wins, and no match gives -1, for example with an
        // empty str and no item of that id.
        this.selectedPosition = arrayList.indexOf(obj);
        notifyItemChanged(this.selectedPosition);
    }
}
