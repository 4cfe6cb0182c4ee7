/*
 * RecyclerView adapter for a sound picker. It highlights the selected sound and shows a progress
 * bar on rows whose model is marked as downloading. selectedTheme holds the chosen sound's id and
 * drives the highlight in onBindViewHolder, while selectedPosition remembers which row to redraw
 * when the choice changes. The list is shared with its owner, which builds it with a "none" entry
 * first, so the adapter reads that list rather than a copy. Rows with no sound archive show the
 * "none" icon instead of a preview image.
 */
package com.selrabex.fotoaikeyboard.sound;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.AppEventsHelper;
import com.selrabex.common.utilities.base.di.apiModels.SoundResponse;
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

public final class SoundAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Cleared by both clearDownloading and selectSound. Nothing in this adapter reads it.
     */
    public boolean downloading;
    /**
     * The same list the creating fragment holds, so changes made through either reference show up
     * in both.
     */
    public final ArrayList mListData;
    public final SwitchCallback onBindPosition;
    /**
     * Starts at 0 as the int default, not -1, so the first selectSound also redraws row 0.
     */
    public int selectedPosition;
    public String selectedTheme;

    public SoundAdapter(Context context, ArrayList mListData, SwitchCallback onBindPosition) {
        Intrinsics.checkNotNullParameter(mListData, "mListData");
        this.context = context;
        this.mListData = mListData;
        this.onBindPosition = onBindPosition;
    }

    /**
     * The downloading flag is cleared even when the index is out of range. Only a valid row has
     * its model reset and is redrawn.
     */
    public final void clearDownloading(int i) {
        this.downloading = false;
        if (i < 0 || i >= this.mListData.size()) {
            return;
        }
        ((SoundResponse.SoundModel) this.mListData.get(i)).setDownloading(Boolean.FALSE);
        notifyItemChanged(i);
        // Refresh the next item that is still downloading
        ArrayList arrayList = this.mListData;
        // Finds the first model still marked as downloading and redraws it. Example: with rows
        // [none, A, B] where B is downloading, clearDownloading(1) redraws row 1, then row 2. If
        // no model matches, obj stays null and indexOf gives -1, unless the list holds a null.
        Iterator it = arrayList.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((SoundResponse.SoundModel) obj).isDownloading(), Boolean.TRUE)) {
                break;
            }
        }
        notifyItemChanged(CollectionsKt.indexOf(arrayList, obj));
    }

    /**
     * Redraws the old row before moving the selection, so its highlight disappears.
     * onBindViewHolder decides the highlight by comparing ids against selectedTheme, not by
     * position.
     */
    public final void selectSound(String theme) {
        this.selectedTheme = theme;
        this.downloading = false;
        int i = this.selectedPosition;
        if (i != -1) {
            notifyItemChanged(i);
        }
        ArrayList arrayList = this.mListData;
        Iterator it = arrayList.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // Intrinsics.areEqual accepts nulls, so a model with no id matches only a null theme.
            if (Intrinsics.areEqual(((SoundResponse.SoundModel) obj).get_id(), theme)) {
                break;
            }
        }
        // Is -1 when no id matches. That stores no valid selectedPosition, so the next call skips
        // the redraw of the old row.
        int indexOf = arrayList.indexOf(obj);
        this.selectedPosition = indexOf;
        notifyItemChanged(indexOf);
    }

    @Override
    public final int getItemCount() {
        return this.mListData.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SoundViewHolder viewHolder = (SoundViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object obj = this.mListData.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        SoundResponse.SoundModel model = (SoundResponse.SoundModel) obj;
        ItemDiyComponentsBinding itemBinding = viewHolder.binding;
        ConstraintLayout constraintSelected = (ConstraintLayout) itemBinding.constraintSelected;
        Intrinsics.checkNotNullExpressionValue(constraintSelected, "constraintSelected");
        String id = model.get_id();
        SoundAdapter owner = viewHolder.adapter;
        // owner is this adapter, since onCreateViewHolder passes this, so the highlight follows
        // the last selectSound.
        ViewUtils.setVisible(constraintSelected, Intrinsics.areEqual(id, owner.selectedTheme));
        ProgressBar progressBar = (ProgressBar) itemBinding.tvHeaderTitle;
        Intrinsics.checkNotNullExpressionValue(progressBar, "mProgressBar");
        // A null downloading flag counts as not downloading; only Boolean.TRUE shows the progress
        // bar.
        ViewUtils.setVisible(progressBar, Intrinsics.areEqual(model.isDownloading(), Boolean.TRUE));
        AppCompatImageView premiumView = (AppCompatImageView) itemBinding.imBack;
        Intrinsics.checkNotNullExpressionValue(premiumView, "imPremium");
        // The premium badge is hidden on every row.
        ViewUtils.hide(premiumView);
        // A row counts as a real sound only if its archive field has text. The "none" entry the
        // fragment inserts has no archive.
        boolean hasSound = AppEventsHelper.hasText(model.getSoundZip());
        AppCompatImageView previewView = (AppCompatImageView) itemBinding.tvButton;
        if (!hasSound) {
            // Entry without a sound archive is the "none" choice
            previewView.setImageResource(R.drawable.diy_none);
        } else {
            ImageLoader.loadImage(previewView, model.getPreviewSound(), R.drawable.ic_item_sound_placeholder);
        }
        Intrinsics.checkNotNull(previewView);
        // The handler captures the bound position i together with the model, so a stale position
        // stays in use until the row is bound again.
        ViewUtils.setOnClick(previewView, new ViewClickHandler(owner, model, i, 9));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view type is ignored, so every row uses the same item layout.
        ItemDiyComponentsBinding inflate = ItemDiyComponentsBinding.inflate(LayoutInflater.from(this.context), parent);
        return new SoundViewHolder(this, inflate);
    }
}
