/*
 * A draw callback that SubKamojiAdapter attaches to an item's title view. When run, it sets the
 * item height to the adapter's lazy line height times the title's current line count. It stores
 * that height on the CategoryData and applies it to the container's layout params, so the cell
 * follows the real wrapped line count rather than the estimate made at bind time.
 */
package com.selrabex.emoji.advancedkamoji;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.emoji.utils.helpers.CustomImageView;
import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;
import com.selrabex.fotoaikeyboard.callback3.Task2;

public final class ItemHeightUpdater implements Task2 {
    public final ItemDiyComponentsBinding binding;
    public final AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData categoryData;
    public final SubKamojiAdapter adapter;

    public ItemHeightUpdater(AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData data, ItemDiyComponentsBinding binding, SubKamojiAdapter adapter) {
        this.categoryData = data;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        ItemDiyComponentsBinding itemBinding = this.binding;
        CustomImageView titleView = (CustomImageView) itemBinding.tvHeaderTitle;
        int totalLineNumber = titleView.getTotalLineNumber();
        int lineHeight = ((Number) this.adapter.lineHeight.getValue()).intValue();
        AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData data = this.categoryData;
        // Example: a line height of 40 and 3 lines give 120; the same value is what bind reuses
        // later, since it is positive.
        int height = lineHeight * totalLineNumber;
        data.setViewHeight(height);
        ConstraintLayout container = (ConstraintLayout) itemBinding.constraintSelected;

        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // Reads the stored value back so the container and the data always hold the same height.
        layoutParams.height = data.getViewHeight();
        container.setLayoutParams(layoutParams);
    }
}
