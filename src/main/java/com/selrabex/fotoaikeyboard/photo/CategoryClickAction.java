/*
 * Turns a tap on a category cell into a call on the owning CategoryAdapter's galleryController.
 * invoke casts its arguments to the category data and its position, then passes them on with the
 * index and holder fixed at construction. The fourth argument is AppEventsHelper.textOrDefault
 * applied to the category name and to the text shown in the holder's smallPreviewImage view, so
 * that text is read at click time rather than at construction.
 */
package com.selrabex.fotoaikeyboard.photo;

import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.appevents.AppEventsHelper;
import com.selrabex.common.utilities.base.di.apiModels.BgCollectionResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryClickAction implements Function2 {
    /**
     * Picks the switch branch in invoke, though the 0 branch and the default branch make the same
     * call with the same arguments.
     */
    public final int variant;
    public final CategoryAdapter galleryPanel;
    public final int index;
    public final CategoryViewHolder holder;

    @Override
    public final Object invoke(Object data, Object positionArg) {
        final int currentVariant = variant;
        // A first argument of any other type fails this cast with ClassCastException, before the
        // null check runs.
        final BgCollectionResponse.Category.Data categoryData =
                (BgCollectionResponse.Category.Data)
                        data;
        final Integer position = (Integer) positionArg;
        // The unboxed value is discarded, but unboxing throws NullPointerException when
        // positionArg is null.
        position.intValue();
        switch (currentVariant) {
            case 0: {
                // Throws if the data is null, reporting the parameter name model.
                Intrinsics.checkNotNullParameter(categoryData, "model");
                galleryPanel.galleryController.invoke(
                        categoryData,
                        index,
                        position,
                        AppEventsHelper.textOrDefault(
                                categoryData.getCategoryName(),
                                ((AppCompatTextView)
                                        holder.binding.smallPreviewImage)
                                        .getText()
                                        .toString()));
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(categoryData, "model");
                galleryPanel.galleryController.invoke(
                        categoryData,
                        index,
                        position,
                        AppEventsHelper.textOrDefault(
                                categoryData.getCategoryName(),
                                ((AppCompatTextView)
                                        holder.binding.smallPreviewImage)
                                        .getText()
                                        .toString()));
                return Unit.INSTANCE;
            }
        }
    }

    public CategoryClickAction(
            CategoryAdapter galleryPanel, int index, CategoryViewHolder holder, int variant) {
        this.variant = variant;
        this.galleryPanel = galleryPanel;
        this.index = index;
        this.holder = holder;
    }
}
