/*
 * Relays a click on one kaomoji item in a nested grid to the page adapter that owns the grid. The
 * adapter's onCategorySelected receives the index and the item. For an item without sub-categories
 * clicked on a page other than the first, page 0 is then rebound.
 */
package com.selrabex.emoji.advancedkamoji;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class CategorySelectionNotifier {
    public final KamojiPageAdapter adapter;
    /**
     * Page index fixed when KamojiPageAdapter binds the page.
     */
    public final int position;

    public CategorySelectionNotifier(KamojiPageAdapter kamojiPageAdapter, int i) {
        this.adapter = kamojiPageAdapter;
        this.position = i;
    }

    // The kaomoji grid's click action (CatalogAction 4) calls it under this name.
    public final void onItemClick(int i, Object obj) {
        notifyCategoryChanged(i, obj);
    }

    public final void notifyCategoryChanged(int i, Object obj) {
        // Throws ClassCastException if obj is not a CategoryData; the following check throws on
        // null.
        AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData categoryData = (AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData) obj;
        Intrinsics.checkNotNullParameter(categoryData, "data");
        KamojiPageAdapter kamojiPageAdapter = this.adapter;
        kamojiPageAdapter.onCategorySelected.invoke(i, categoryData);
        Collection category_data = categoryData.getCategory_data();
        boolean noSubCategories;
        if (category_data == null || category_data.isEmpty()) {
            noSubCategories = true;
        } else {
            noSubCategories = false;
        }

        // Picking a leaf item on another page refreshes the first page
        if (noSubCategories) {
            // Example: a leaf clicked on page 2 calls notifyItemChanged(0), while a leaf on page
            // 0, or any item with sub-categories, triggers no refresh.
            int pagePosition = this.position;
            if (pagePosition != 0) {
                kamojiPageAdapter.notifyItemChanged(0);
            }
        }

    }
}
