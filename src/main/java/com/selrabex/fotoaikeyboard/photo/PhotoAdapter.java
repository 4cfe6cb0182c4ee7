/*
 * Binds a list of GalleryItem values to RecyclerView rows that all use one item_photo layout.
 * onCreateViewHolder inflates that layout, looks up six child views by ID and wraps them with the
 * root in a ContinueLayoutBinding held by an ItemViewHolder. onBindViewHolder then shows or hides
 * those views by item kind: a ButtonItem shows a camera or gallery icon, a GalleryImageItem loads
 * an image from its path, and a DataItem shows a category preview with download and selection
 * state. Each bind attaches a click listener to the row root that carries the item's action or
 * value, this adapter and the position.
 */
package com.selrabex.fotoaikeyboard.photo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.base.di.apiModels.BgCollectionResponse;
import com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.callbacks.ViewClickHandler;
import com.selrabex.fotoaikeyboard.callbacks3.LambdaActionAdapter;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import com.selrabex.fotoaikeyboard.diy.DiyClickHandler;
import com.selrabex.fotoaikeyboard.drawing2.GradientBorderDrawable;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.inflation.LayoutInflaterUtils;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.ImageLoader;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

public final class PhotoAdapter extends RecyclerView.Adapter {
    /**
     * Read through each holder's adapter reference to build selection borders and to check network
     * availability before loading remote previews.
     */
    public final Context context;
    public final Function2 callback;
    public final ArrayList<GalleryItem> items;

    /**
     * Throws if onButtonClick is null; the items list is passed through ListUtils.copyList, and
     * that result is what getItemCount and onBindViewHolder read.
     */
    public PhotoAdapter(
            Context context,
            ArrayList<GalleryItem> items,
            Function2 callback,
            final DiyClickHandler onButtonClick) {
        Intrinsics.checkNotNullParameter(onButtonClick, "onButtonClick");
        this.context = context;
        this.callback = callback;
        this.items = ListUtils.copyList(items);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The holder must be an ItemViewHolder from onCreateViewHolder; any other type fails this
        // cast.
        final ItemViewHolder galleryViewHolder = (ItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(galleryViewHolder, "holder");
        final GalleryItem item =
                items.get(position);
        final ContinueLayoutBinding binding = galleryViewHolder.binding;
        // One branch runs per item kind; a GalleryItem that is none of ButtonItem,
        // GalleryImageItem or DataItem reaches the final throw.
        if (item instanceof ButtonItem) {
            final ButtonItem buttonItem = (ButtonItem) item;
            final ButtonType buttonType = buttonItem.buttonType;
            final Function0 onClick = buttonItem.onClick;
            // Recycled holders may arrive bound to another item kind, so each branch sets the
            // visibility of every status view it uses instead of relying on the layout defaults.
            ViewUtils.hide((View) binding.tvContent);
            ViewUtils.hide(binding.tvTitle);
            ViewUtils.hide((View) binding.buttonTitle);
            ViewUtils.hide(binding.ivNoFound);
            final AppCompatImageView pvCategory = (AppCompatImageView) binding.clContinue;
            ViewUtils.show(pvCategory);
            // CAMERA maps to R.drawable.camera and GALLERY to R.drawable.gallery; any other
            // ButtonType value throws NoWhenBranchMatchedException.
            final int res =
                    switch (buttonType) {
                        case CAMERA -> R.drawable.camera;
                        case GALLERY -> R.drawable.gallery;
                        default -> throw new NoWhenBranchMatchedException();
                    };
            pvCategory.setImageResource(res);
            final ConstraintLayout root = binding.root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // Tapping anywhere on the row root runs the item's onClick through
            // LambdaActionAdapter.
            ViewUtils.setClickListener(
                    root, new LambdaActionAdapter(onClick, 2));
        } else if (item instanceof GalleryImageItem) {
            final PhotoAdapter adapter = galleryViewHolder.adapter;
            final GalleryImageItem imageItem = (GalleryImageItem) item;
            Intrinsics.checkNotNullParameter(imageItem, "item");
            ViewUtils.hide((View) binding.tvContent);
            ViewUtils.hide(binding.tvTitle);
            ViewUtils.hide((View) binding.clContinue);
            ViewUtils.show(binding.ivNoFound);
            final View selectedView = (View) binding.buttonTitle;
            // Selected images get a fresh GradientBorderDrawable behind buttonTitle on every bind;
            // unselected ones just hide that view.
            if (imageItem.isSelected) {
                selectedView.setBackground(new GradientBorderDrawable(adapter.context));
                ViewUtils.show(selectedView);
            } else {
                ViewUtils.hide(selectedView);
            }
            final AppCompatImageView previewImage = (AppCompatImageView) binding.extraView;
            previewImage.setBackground(null);
            final String imagePath = imageItem.imagePath;
            // The local image is loaded by its path with ic_item_bg_placeholder as the fallback
            // drawable.
            ImageLoader.loadWithFallback(previewImage, imagePath, R.drawable.ic_item_bg_placeholder);
            final ConstraintLayout root = binding.root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // The click handler receives the path, this adapter and the position as bound here, so
            // if rows shift without a rebind it still holds the old position.
            ViewUtils.setClickListener(
                    root, new ViewClickHandler(imagePath, adapter, position, 3));
        } else if (item instanceof DataItem) {
            final PhotoAdapter adapter = galleryViewHolder.adapter;
            final BgCollectionResponse.Category.Data data = ((DataItem) item).data;
            Intrinsics.checkNotNullParameter(data, "data");
            // The view is hidden whichever way the check turns out.
            if (!OyIbF7L6XB.OooOoo0(adapter.context)) {
                ViewUtils.hide((View) binding.tvContent);
            } else {
                ViewUtils.hide((View) binding.tvContent);
            }
            final Context context = adapter.context;
            // While downloading, tvTitle shows and the selection border stays hidden regardless of
            // isSelected; once downloading ends, isSelected decides whether buttonTitle shows with
            // a border.
            if (data.isDownloading()) {
                ViewUtils.hide((View) binding.buttonTitle);
                ViewUtils.show(binding.tvTitle);
            } else {
                ViewUtils.hide(binding.tvTitle);
                final boolean selected = data.isSelected();
                final View selectedView = (View) binding.buttonTitle;
                if (selected) {
                    selectedView.setBackground(new GradientBorderDrawable(context));
                    ViewUtils.show(selectedView);
                } else {
                    ViewUtils.hide(selectedView);
                }
            }
            ViewUtils.hide((View) binding.clContinue);
            ViewUtils.show(binding.ivNoFound);
            final AppCompatImageView previewImage = (AppCompatImageView) binding.extraView;
            previewImage.setBackground(null);
            // A remote preview is requested only when the URL is non-null and
            // AppUtils.isNetworkAvailable returns true; a null URL or a false check sets the
            // placeholder directly without calling the loader.
            if (data.getPreviewImg() != null
                    && AppUtils.isNetworkAvailable(context)) {
                ImageLoader.loadWithFallback(
                        previewImage,
                        data.getPreviewImg(),
                        R.drawable.ic_item_bg_placeholder);
            } else {
                previewImage.setImageResource(R.drawable.ic_item_bg_placeholder);
            }

            final ConstraintLayout root = binding.root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewUtils.setClickListener(
                    root,
                    new ViewClickHandler(data, adapter, position, 2));
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflaterUtils.inflate(parent, R.layout.item_photo, parent, false);
        // id always holds the ID being looked up, so when a lookup returns null the exception
        // below names that first missing view; for example, a layout lacking cl_view ends with id
        // set to R.id.cl_view.
        int id = R.id.button;
        final AppCompatImageView btn =
                (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.button, view);
        if (btn != null) {
            id = R.id.cl_view;
            final CardView clView =
                    (CardView) ViewFinder.findViewByIdRecursive(R.id.cl_view, view);
            if (clView != null) {
                id = R.id.constraintSelected;
                final ConstraintLayout constraintSelected =
                        (ConstraintLayout)
                                ViewFinder.findViewByIdRecursive(R.id.constraintSelected, view);
                if (constraintSelected != null) {
                    id = R.id.im_premiume;
                    final AppCompatImageView imPremiume  =
                            (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.im_premiume, view);
                    if (imPremiume != null) {
                        id = R.id.mCardProgreess;
                        final CardView mCardProgreess =
                                (CardView) ViewFinder.findViewByIdRecursive(R.id.mCardProgreess, view);
                        if (mCardProgreess != null) {
                            id = R.id.set_photo;
                            final AppCompatImageView setPhoto =
                                    (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.set_photo, view);
                            if (setPhoto != null) {
                                // The inflated layout's root must be a ConstraintLayout, or this
                                // cast throws ClassCastException.
                                final ConstraintLayout root = (ConstraintLayout) view;
                                final ContinueLayoutBinding continueLayoutBinding  =
                                        new ContinueLayoutBinding(
                                                root, btn, clView, constraintSelected, imPremiume, mCardProgreess, setPhoto,
                                                4);
                                return new ItemViewHolder(this, continueLayoutBinding);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name of the missing ID for the
        // message.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
