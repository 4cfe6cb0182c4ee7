/*
 * Shows a list of background categories, each row holding a title and a nested five-column grid of
 * that category's images. submitList replaces the categories, onCreateViewHolder inflates a row
 * and checks its children, and onBindViewHolder builds a new PhotoAdapter for the row's grid and
 * stores it on the CategoryViewHolder. The category whose name matches the extra_camera_category
 * string gets gallery and camera buttons ahead of its images, and local image paths in it become
 * GalleryImageItem cells. updateSelection later reaches into a visible row's stored PhotoAdapter
 * to mark one cell, and records the chosen indices in static fields of DiyBackgroundFragment.
 */
package com.selrabex.fotoaikeyboard.photo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.base.di.apiModels.BgCollectionResponse;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.selrabex.fotoaikeyboard.diy.DiyActionHandler;
import com.selrabex.fotoaikeyboard.diy.DiyBackgroundFragment;
import com.selrabex.fotoaikeyboard.diy.DiyClickHandler;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringUtils2;
import com.selrabex.fotoaikeyboard.databinding.CustomThemeItemBinding;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Used to inflate rows and to read the extra_camera_category string while binding.
     */
    public final Context context;

    /**
     * Categories in display order; only submitList replaces them, so the counts RecyclerView sees
     * stay in step with the notifications sent there.
     */
    public final ArrayList<BgCollectionResponse.Category> items;
    /**
     * updateSelection asks this RecyclerView for the holder at a position, so it must be the one
     * this adapter is attached to.
     */
    public final RecyclerView recyclerView;
    public final DiyActionHandler galleryController;
    /**
     * Passed into every PhotoAdapter, and invoked with a ButtonType by ClickAction when a gallery
     * or camera button is tapped.
     */
    public final DiyClickHandler panelController;



    public CategoryAdapter(Context context, RecyclerView recyclerView, DiyActionHandler galleryController, DiyClickHandler panelController) {
        super();
        this.context = context;
        this.recyclerView = recyclerView;
        this.galleryController = galleryController;
        this.panelController = panelController;
        this.items = new ArrayList<BgCollectionResponse.Category>();
    }

    @Override
    public int getItemCount() {
        return items.size();

    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_category_title, parent, false);
        // Tracks which child is looked up, so a missing one can be reported by name
        int missingId = R.id.lineView;
        View lineView = ViewFinder.findChildViewById(R.id.lineView, view);
        // Children are looked up in a fixed order, and missingId is moved on before each lookup,
        // so it always names the first child not found.
        if (lineView != null) {
            missingId = R.id.rvBackgrounds;
            RecyclerView rvBackgrounds = (RecyclerView) ViewFinder.findChildViewById(R.id.rvBackgrounds, view);
            if (rvBackgrounds != null) {
                missingId = R.id.tv_category_title;
                AppCompatTextView titleView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_category_title, view);
                if (titleView != null) {
                    // The row's root is cast to ConstraintLayout; a layout with another root type
                    // throws ClassCastException here.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    CustomThemeItemBinding binding = new CustomThemeItemBinding(layout, lineView, rvBackgrounds, titleView, 3);
                    return new CategoryViewHolder(this, binding);
                }
            }
        }
        // Example: if rvBackgrounds is absent, missingId still holds R.id.rvBackgrounds and the
        // message ends with that resource's full name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every holder made by onCreateViewHolder is a CategoryViewHolder, so this cast holds.
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;

        Intrinsics.checkNotNullParameter(categoryViewHolder, "holder");
        // The name goes into the title view, binding.smallPreviewImage; a category with a null
        // name throws at the check below instead of showing an empty title.
        String name2 = items.get(position).getName();
        Intrinsics.checkNotNull(name2);
        ((AppCompatTextView) categoryViewHolder.binding.smallPreviewImage).setText(name2);
        BgCollectionResponse.Category category =items.get(position);
        Intrinsics.checkNotNullExpressionValue(category, "get(...)");
        BgCollectionResponse.Category category2 = category;
        // Only the category whose name equals the extra_camera_category string resource takes this
        // branch; every other category gets a plain grid of DataItem cells.
        if (Intrinsics.areEqual(category2.getName(), com.facebook.appevents.ResourceUtils.getString(R.string.extra_camera_category, context))) {
            List<BgCollectionResponse.Category.Data> data2 = category2.getData();
            // Null data counts as empty here, so this row still shows its two buttons and nothing
            // else.
            if (data2 == null) {
                data2 = (List) EmptyList.INSTANCE;
            }
            List data3 = data2;
            CustomThemeItemBinding binding = categoryViewHolder.binding;
            RecyclerView recyclerView = (RecyclerView) binding.bigPreviewImage;
            recyclerView.getContext();
            // A new five-column GridLayoutManager is set on each bind, replacing whatever a
            // recycled row held.
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 5));

            // The buttons are added first, so they take cells 0 and 1 and the first image sits at
            // index 2.
            final ArrayList gridItems = new ArrayList();

            gridItems.add(new ButtonItem(
                    ButtonType.GALLERY,
                    new ClickAction(categoryViewHolder.gallery, 0)
            ));

            gridItems.add(new ButtonItem(
                    ButtonType.CAMERA,
                    new ClickAction(categoryViewHolder.gallery, 1)
            ));
            Iterator it = data3.iterator();
            while (it.hasNext()) {
                // Example: a preview of "/sdcard/bg.png" becomes
                // GalleryImageItem("/sdcard/bg.png", false), unselected at every bind, while a
                // preview starting with "http" or a null preview becomes a DataItem.
                BgCollectionResponse.Category.Data datat = (BgCollectionResponse.Category.Data) it.next();
                // Local images (content URIs or file paths) are shown as gallery items
                gridItems.add(
                        ((datat.getPreviewImg() != null && StringUtils2.startsWith(datat.getPreviewImg(), "content://", false)) || ((datat.getPreviewImg() != null && StringUtils2.startsWith(datat.getPreviewImg(), "/", false))))
                                ? new GalleryImageItem(datat.getPreviewImg() != null ? datat.getPreviewImg() : "", false)
                                : new DataItem(datat)
                );


            }


            RecyclerView recyclerView2 = (RecyclerView) binding.bigPreviewImage;
            Context context = recyclerView2.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // A new PhotoAdapter is made on each bind and kept on the holder, so updateSelection
            // reaches the grid the row shows now; this branch passes 0 as the last
            // CategoryClickAction argument and the plain branch passes 1.
            categoryViewHolder.adapter = new PhotoAdapter(
                    context,
                    gridItems,new CategoryClickAction(categoryViewHolder.gallery, position, categoryViewHolder,0),
                    categoryViewHolder.gallery.panelController);

            PhotoAdapter adapter = categoryViewHolder.adapter;


            recyclerView2.setAdapter(adapter);

        } else {
            List<BgCollectionResponse.Category.Data> data = category2.getData();
            // Unlike the camera category, other categories must have non-null data or binding
            // throws.
            Intrinsics.checkNotNull(data);


            RecyclerView recyclerView3 = (RecyclerView) categoryViewHolder.binding.bigPreviewImage;
                    recyclerView3.getContext();
            recyclerView3.setLayoutManager(new GridLayoutManager(recyclerView3.getContext(), 5));

            Iterable<BgCollectionResponse.Category.Data> dataList = data;


            // Sized to the data's size when it is a Collection, otherwise to 10.
            Collection destination2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(dataList, 10));
            // Every entry becomes a DataItem here, local paths included, because only the camera
            // category checks for them.
            for (Object item2 : dataList) {

                destination2.add(new DataItem((BgCollectionResponse.Category.Data) item2));
            }
            ArrayList list2 = (ArrayList) destination2;


            RecyclerView recyclerView2 = (RecyclerView) categoryViewHolder.binding.bigPreviewImage;
                    Context context2 = recyclerView2.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            categoryViewHolder.adapter = new PhotoAdapter(
                    context2,
                    list2, new CategoryClickAction(categoryViewHolder.gallery, position, categoryViewHolder,1),

                    categoryViewHolder.gallery.panelController);

            PhotoAdapter adapter = categoryViewHolder.adapter;
            recyclerView2.setAdapter(adapter);


        }
    }

    /**
     * Marks one grid cell in one category row as selected or not. adapterPosition picks the row
     * and is stored in selectedItemIndex even when that row has no holder;
     * findViewHolderForAdapterPosition returns null for a row that isn't laid out, and then
     * nothing else changes. Example: updateSelection(2, 5, true) with row 2 on screen and a
     * DataItem at cell 5 sets selectedCategoryIndex to 5 and marks that entry selected.
     */
    public final void updateSelection(int adapterPosition, int itemIndex, boolean isSelect) {
        DiyBackgroundFragment.selectedItemIndex = adapterPosition;
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(adapterPosition);
        final CategoryViewHolder categoryViewHolder = viewHolder instanceof CategoryViewHolder ? (CategoryViewHolder) viewHolder : null;
        if (categoryViewHolder != null) {
            PhotoAdapter adapter = categoryViewHolder.adapter;
            if (adapter != null) {
                // A negative itemIndex skips the cell update but still clears isActive below; an
                // index at or past the grid size is skipped by the check inside.
                if (itemIndex >= 0) {
                    final ArrayList<GalleryItem> items = adapter.items;

                    // Any exception while updating the cell is swallowed, so isActive is still
                    // cleared afterwards.
                    try {
                        if (itemIndex < items.size()) {
                            GalleryItem galleryItem = items.get(itemIndex);
                            // A DataItem wraps mutable data and is changed in place; a ButtonItem
                            // cell matches neither branch and leaves selectedCategoryIndex as it
                            // was.
                            if (galleryItem instanceof DataItem) {
                                // Holds the cell index within the grid, not a category index; in
                                // the camera category the first image is cell 2.
                                DiyBackgroundFragment.selectedCategoryIndex = itemIndex;
                                BgCollectionResponse.Category.Data data0 = ((DataItem) galleryItem).data;
                                data0.setSelected(isSelect);
                                data0.setDownloading(false);
                                // Rebinds just this cell so it redraws with its new selected state
                                // and with downloading cleared.
                                adapter.notifyItemChanged(itemIndex);
                            }
                            else if (galleryItem instanceof GalleryImageItem) {
                                DiyBackgroundFragment.selectedCategoryIndex = itemIndex;
                                String imagePath = ((GalleryImageItem) galleryItem).imagePath;
                                // GalleryImageItem can't change, so a new one with the same path
                                // replaces it in the list.
                                items.set(itemIndex, new GalleryImageItem(imagePath, isSelect));
                                adapter.notifyItemChanged(itemIndex);
                            }
                        }
                    } catch (Exception ignore) {}
                }
                // Cleared whenever the row's holder and its adapter exist, whatever itemIndex was.
                DiyBackgroundFragment.isActive = false;
            }
        }
    }



    /**
     * Replaces all categories, and a null list just clears them. Example: with 4 rows replaced by
     * 3, it reports 4 rows removed from position 0 and then 3 inserted at 0.
     */
    public final void submitList( List<BgCollectionResponse.Category> list) {
        int oldItemCount = items.size();
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        Integer newSize = list != null ? list.size() : 0;
        Intrinsics.checkNotNull(newSize);
        notifyItemRangeRemoved(0, oldItemCount);
        notifyItemRangeInserted(0, newSize.intValue());
    }
}
