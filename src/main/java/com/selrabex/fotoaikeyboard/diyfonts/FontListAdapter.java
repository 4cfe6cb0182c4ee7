/*
 * Binds a list of FontModel rows to font tiles. Each tile gets a highlight when its id equals
 * selectedFontId, a progress bar when its downloading flag is TRUE, and a click handler built per
 * row. The list is held by reference, not copied, so changes made to it elsewhere show up on the
 * next bind. setSelectedFont and onDownloadFinished repaint only the rows they touch instead of
 * the whole list.
 */
package com.selrabex.fotoaikeyboard.diyfonts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.AppEventsHelper;
import com.selrabex.common.utilities.base.di.apiModels.FontResponse;
import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;
import com.selrabex.fotoaikeyboard.callbacks.SwitchCallback;
import com.selrabex.fotoaikeyboard.callbacks.ViewClickHandler;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.ui.ImageLoader;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class FontListAdapter extends RecyclerView.Adapter<FontPanelViewHolder> {

    public final Context context;
    public final ArrayList<FontResponse.FontModel> fonts;
    public final SwitchCallback onItemClick;
    public String selectedFontId;
    /**
     * -1 until setSelectedFont finds a match; it is used only to repaint the previously selected
     * row.
     */
    public int selectedIndex;
    public boolean downloading;

    public FontListAdapter(
            Context context,
            ArrayList<FontResponse.FontModel> list,
            SwitchCallback function1
    ) {
        Intrinsics.checkNotNullParameter(list, "mListData");
        this.context = context;
        this.fonts = list;
        this.onItemClick = function1;
        selectedIndex = -1;
    }

    /**
     * The old row is repainted first so its highlight clears, then a linear scan finds the first
     * font whose id equals id. If nothing matches, next stays null, and indexOf(null) gives -1
     * when the list holds no null element.
     */
    public final void setSelectedFont(String id) {
        selectedFontId = id;
        downloading = false;
        int i = selectedIndex;
        if (i != -1) {
            notifyItemChanged(i);
        }
        ArrayList arrayList = fonts;
        Iterator it = arrayList.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(
                    ((FontResponse.FontModel) next).get_id(), id
            )) {
                break;
            }
        }
        // With duplicate ids only the first match is stored here, but onBindViewHolder still
        // highlights every row with that id.
        int i2 = arrayList.indexOf(next);
        selectedIndex = i2;
        notifyItemChanged(i2);
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    @Override
    public void onBindViewHolder(FontPanelViewHolder holder, int i) {
        FontPanelViewHolder fontPanelViewHolder = holder;
        Intrinsics.checkNotNullParameter(fontPanelViewHolder, "holder");

        Object obj = fonts.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        FontResponse.FontModel fontModelItem = (FontResponse.FontModel) obj;

        ItemDiyComponentsBinding binding = fontPanelViewHolder.itemBinding;

        ConstraintLayout constraintSelected = (ConstraintLayout) binding.constraintSelected;
        Intrinsics.checkNotNullExpressionValue(constraintSelected, "constraintSelected");
        // The holder's rootBinding is this adapter, so the highlight follows selectedFontId rather
        // than selectedIndex.
        ViewUtils.setVisible(
                constraintSelected,
                Intrinsics.areEqual(
                        fontModelItem.get_id(),
                        fontPanelViewHolder.rootBinding.selectedFontId
                )
        );

        ProgressBar progressBar = (ProgressBar) binding.tvHeaderTitle;
        Intrinsics.checkNotNullExpressionValue(progressBar, "mProgressBar");
        // areEqual against TRUE treats a null downloading flag as not downloading.
        ViewUtils.setVisible(
                progressBar,
                Intrinsics.areEqual(
                        fontModelItem.isDownloading(),
                        Boolean.TRUE
                )
        );

        AppCompatImageView premiumIcon = (AppCompatImageView) binding.imBack;
        Intrinsics.checkNotNullExpressionValue(premiumIcon, "imPremium");
        // The premium icon is hidden for every font row, whatever the model says.
        ViewUtils.hide(premiumIcon);

        AppCompatImageView thumbnail = (AppCompatImageView) binding.tvButton;
        // A font without a font file shows the fixed "none" drawable; otherwise the preview image
        // loads with a placeholder fallback.
        if (!AppEventsHelper.hasText(fontModelItem.getFontFile())) {
            thumbnail.setImageResource(R.drawable.diy_none);
        } else {
            ImageLoader.loadWithFallback(
                    thumbnail,
                    fontModelItem.getPreviewImg(),
                    R.drawable.ic_item_font_placeholder
            );
        }

        Intrinsics.checkNotNull(thumbnail);
        // The position i is captured at bind time, so the handler relies on the row being rebound
        // after any insert or removal.
        ViewUtils.setOnClick(thumbnail,
                new ViewClickHandler(
                        fontPanelViewHolder.rootBinding,
                        fontModelItem, i, 6
                )
        );
    }

    @Override
    public FontPanelViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemDiyComponentsBinding itemBinding = ItemDiyComponentsBinding.inflate(LayoutInflater.from(context), viewGroup);
        return new FontPanelViewHolder(this, itemBinding);
    }

    public final void onDownloadFinished(int pos) {
        downloading = false;
        // The adapter-level flag is cleared even when pos is out of range and the method returns
        // early.
        if (pos < 0 || pos >= fonts.size()) return;
        ArrayList arrayList = fonts;
        ((FontResponse.FontModel) arrayList.get(pos)).setDownloading(false);
        notifyItemChanged(pos);

        // Refresh the first item that is still downloading, if any.
        Iterator it = arrayList.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(
                    ((FontResponse.FontModel) next).isDownloading(), Boolean.TRUE
            )) {
                break;
            }
        }
        // If no row is still downloading, next is null and the index passed is normally -1.
        notifyItemChanged(CollectionsKt.indexOf(arrayList, next));
    }

}
