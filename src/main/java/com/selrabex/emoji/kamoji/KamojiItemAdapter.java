/*
 * Binds the kamoji entries of one category into grid cells. Each cell's background is tinted, its
 * text view gets the text color, a 13sp size and the entry title, and its indicator layout is
 * sized to the entry's stored height. That height is line count times columnCount. It is computed
 * at bind time only while no positive height is stored, and a KamojiHeightUpdater recomputes it
 * whenever the text view draws. Touches on a cell go to a StickerTouchListener that receives the
 * adapter, position and entry.
 */
package com.selrabex.emoji.kamoji;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.AppEventsHelper;
import com.selrabex.emoji.utils.helpers.CustomImageView;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.adapter.StickerTouchListener;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.databinding.TabItemBinding;
import com.selrabex.fotoaikeyboard.display.ColumnUtils;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

public final class KamojiItemAdapter extends RecyclerView.Adapter {
    public final LatinIME context;

    public final ArrayList items;

    public final CategoryRef categoryListener;

    public final int columnCount;

    public final int textColor;

    public final int backgroundColor;

    public Animation enterAnimation;

    public Animation exitAnimation;

    public KamojiItemAdapter(final LatinIME context, final int textColor, final int backgroundColor, final ArrayList items, final CategoryRef clickListener) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(items, "mListKamoji");
        this.context = context;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.items = items;
        this.categoryListener = clickListener;
        // Computed once from the input service context; every cell height in this adapter scales
        // by it.
        this.columnCount = ColumnUtils.getColumnCount(context);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KamojiItemViewHolder itemHolder = (KamojiItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        ArrayList arrayList = this.items;
        KamojiResponse.KamojiModel.CategoryData data = (KamojiResponse.KamojiModel.CategoryData) arrayList.get(position);
        // Null entries still take up a position but are not bound, so a recycled holder keeps
        // whatever the previous entry set on it.
        if (data != null) {
            TabItemBinding binding = itemHolder.binding;
            ((ConstraintLayout) binding.rootGroup).getBackground().setTint(itemHolder.adapter.backgroundColor);
            CustomImageView tvItemKamojiText = (CustomImageView) binding.iconImage;
            tvItemKamojiText.setTextColor(itemHolder.adapter.textColor);
            tvItemKamojiText.setText(AppEventsHelper.textOrDefault(data.getTitle(), ""));
            tvItemKamojiText.setTextSizeInSp(13f);
            // The draw callback is set on every bind with this entry and binding, so each later
            // draw recomputes this entry's stored height.
            tvItemKamojiText.setOnItemDraw(new KamojiHeightUpdater(data, binding, itemHolder.adapter));
            // A positive stored height is kept as it is. The line-count estimate runs only while
            // the stored height is zero or negative, such as on an entry's first bind.
            if (data.getViewHeight() <= 0) {
                data.setViewHeight(tvItemKamojiText.getTotalLineNumber() * itemHolder.adapter.columnCount);
            }
            ConstraintLayout constraintLayout = (ConstraintLayout) binding.indicatorView;
            ViewGroup.LayoutParams params = constraintLayout.getLayoutParams();
            params.height = data.getViewHeight();
            constraintLayout.setLayoutParams(params);
            ((ConstraintLayout) itemHolder.binding.rootGroup).setOnTouchListener(new StickerTouchListener(itemHolder.adapter, position, data, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot set to false so that RecyclerView can add the view itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_sub_kamoji, parent, false);
        int id = R.id.clItemText;
        ConstraintLayout root = (ConstraintLayout) ViewFinder.findViewByIdRecursive(id, view);
        if (root != null) {
            id = R.id.tvItemKamojiText;
            CustomImageView tvItemKamojiText = (CustomImageView) ViewFinder.findViewByIdRecursive(id, view);
            if (tvItemKamojiText != null) {
                ConstraintLayout itemRoot = (ConstraintLayout) view;
                TabItemBinding binding = new TabItemBinding(itemRoot, root, tvItemKamojiText, 7);
                return new KamojiItemViewHolder(this, binding);
            }
        }
        // Reached when either required child is missing. The id names the lookup that failed,
        // because it is reassigned before the second lookup.
        String format = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(format);
    }
}
