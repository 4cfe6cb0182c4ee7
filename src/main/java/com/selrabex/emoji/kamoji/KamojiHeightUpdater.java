/*
 * Runs as the item text view's draw callback. It recomputes a kamoji cell's height as the text's
 * line count times the adapter's column count, stores it on the category entry, and resizes the
 * item's indicator layout to match.
 */
package com.selrabex.emoji.kamoji;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.emoji.utils.helpers.CustomImageView;
import com.selrabex.fotoaikeyboard.callback3.Task2;
import com.selrabex.fotoaikeyboard.databinding.TabItemBinding;

public final class KamojiHeightUpdater implements Task2 {
    public final KamojiItemAdapter adapter;
    public final TabItemBinding binding;
    public final KamojiResponse.KamojiModel.CategoryData category;

    public KamojiHeightUpdater(KamojiResponse.KamojiModel.CategoryData category, TabItemBinding binding, KamojiItemAdapter adapter) {
        this.category = category;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        KamojiResponse.KamojiModel.CategoryData data = this.category;
        TabItemBinding binding = this.binding;
        // For example, 2 lines with a column count of 30 give a height of 60. Because the value is
        // stored on the entry, later binds reuse it.
        data.setViewHeight(((CustomImageView) binding.iconImage).getTotalLineNumber() * this.adapter.columnCount);
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.indicatorView;
        ViewGroup.LayoutParams params = constraintLayout.getLayoutParams();
        params.height = data.getViewHeight();
        constraintLayout.setLayoutParams(params);
    }
}
