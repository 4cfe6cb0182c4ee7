package com.selrabex.fotoaikeyboard.alertoffer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Shares fields across layouts of a recycler fragment. getRootView lists variants 0 to 11 and
 * returns rootView for each, so the variant only tells which widgets the fields hold.
 */
public final class RecyclerFragmentBinding implements ViewBinding {
    // Selects which inflated layout this binding wraps
    public final int variant;
    public final ConstraintLayout rootView;
    public final View headerView;
    /**
     * Typed Object, so callers must cast it. After inflate() it holds the RecyclerView.
     */
    public final Object contentView;
    public final View footerView;
    public final View titleText;
    public final View lineView;
    // Readers' names: the navigation cell's icon (variant 1), the list (2, 7), the text arts how-to-use container (8).
    public View iconView, recyclerView, howToUseContainer;
    // The wallpaper page (variant 9) is built as (stub, shimmer, tabs, pager); its reader reads the stub as contentView,
    // the tabs as lineView and the shimmer's binding as shimmerItem.
    public Object shimmerItem;
    // The sticker list row (variant 12) is built as (arrow, add button, count, preview, title); StickerListAdapter reads
    // the preview as lineView, the add button as contentView and the count as countText. The profile's pack row
    // (variant 11) is built as (error group, menu, list, error text, name); StickerPackAdapter reads the error text as
    // lineView and the menu (the drag handle) as contentView.
    public View countText;

    /**
     * The variant comes from the caller and is not checked.
     */
    public RecyclerFragmentBinding(ConstraintLayout rootView, View headerView, View contentView, View footerView,
            AppCompatTextView titleText, View lineView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.headerView = headerView;
        this.contentView = contentView;
        this.recyclerView = contentView;
        this.footerView = footerView;
        this.titleText = titleText;
        this.lineView = lineView;
    }

    /**
     * inflate() resolves to this overload because only its Object contentView parameter accepts
     * the arguments given.
     */
    public RecyclerFragmentBinding(ConstraintLayout rootView, View headerView, View lineView, Object contentView,
            View footerView, View titleText, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.headerView = headerView;
        this.lineView = variant == 9 || variant == 11 || variant == 12 ? footerView : lineView;
        this.contentView = variant == 9 || variant == 11 || variant == 12 ? lineView : contentView;
        this.countText = variant == 12 ? (View) contentView : null;
        this.recyclerView = contentView instanceof View ? (View) contentView : null;
        this.footerView = footerView;
        this.titleText = titleText;
        this.shimmerItem = variant == 9 ? contentView : null;
    }

    /**
     * Variant 1, the bottom navigation cell (nav_cell): lineView holds the badge count, contentView the selection circle.
     */
    public RecyclerFragmentBinding(ConstraintLayout rootView, ConstraintLayout headerView, ImageView iconView, TextView lineView,
            AppCompatTextView titleText, View contentView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.headerView = headerView;
        this.iconView = iconView;
        this.lineView = lineView;
        this.titleText = titleText;
        this.contentView = contentView;
        this.footerView = null;
    }

    /**
     * The layouts with a shimmer in lineView: variant 2 (inflate), 7 (the stickers page), 8 (the text arts page).
     * third is the divider (2), the sticker list (7) or the how-to-use container (8).
     */
    public RecyclerFragmentBinding(ConstraintLayout rootView, View headerView, View contentView, View third,
            ShimmerFrameLayout lineView, View titleText, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.headerView = headerView;
        this.contentView = contentView;
        this.footerView = this.howToUseContainer = third;
        this.lineView = lineView;
        this.titleText = titleText;
        this.recyclerView = variant == 2 ? contentView : third;
    }

    /**
     * Always variant 5. headerView is a FrameLayout, footerView is a CircularProgressIndicator,
     * and contentView is a ConstraintLayout.
     */
    public RecyclerFragmentBinding(ConstraintLayout rootView, ConstraintLayout lineView, ConstraintLayout contentView,
            FrameLayout headerView, CircularProgressIndicator footerView, AppCompatTextView titleText) {
        this.variant = 5;
        this.rootView = rootView;
        this.lineView = lineView;
        this.contentView = contentView;
        this.recyclerView = contentView;
        this.headerView = headerView;
        this.footerView = footerView;
        this.titleText = titleText;
    }

    /**
     * container supplies layout params only (attachToRoot false), so the caller adds the returned
     * root itself. The result is always variant 2.
     */
    public static RecyclerFragmentBinding inflate(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.fragment_ek_recyclerview_common, container, false);
        int i = R.id.includeLayoutNoData;
        // The binding keeps the stub itself. After ViewStub.inflate() the stub leaves the
        // hierarchy, and a second inflate() on it throws.
        ViewStub viewStub = (ViewStub) ViewFinder.findChildViewById(R.id.includeLayoutNoData, inflate);
        if (viewStub != null) {
            i = R.id.lineView;
            View findChildViewById = ViewFinder.findChildViewById(R.id.lineView, inflate);
            if (findChildViewById != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recyclerView, inflate);
                if (recyclerView != null) {
                    i = R.id.shimmer_effect;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewFinder.findChildViewById(R.id.shimmer_effect, inflate);
                    if (shimmerFrameLayout != null) {
                        i = R.id.simpleTitleText;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.simpleTitleText, inflate);
                        if (appCompatTextView != null) {
                            i = R.id.title_text;
                            // title_text is checked for presence but not stored.
                            if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.title_text, inflate)) != null) {
                                // Mapping: headerView gets the ViewStub, contentView (and recyclerView) the
                                // RecyclerView, footerView the line view, lineView the shimmer, and
                                // titleText gets simpleTitleText.
                                return new RecyclerFragmentBinding((ConstraintLayout) inflate, viewStub, recyclerView, findChildViewById, shimmerFrameLayout, appCompatTextView, 2);
                            }
                        }
                    }
                }
            }
        }
        // Names the first missing ID, as tracked in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // Every variant returns rootView.
        switch (this.variant) {
            case 0:
                return this.rootView;
            case 1:
                return this.rootView;
            case 2:
                return this.rootView;
            case 3:
                return this.rootView;
            case 4:
                return this.rootView;
            case 5:
                return this.rootView;
            case 6:
                return this.rootView;
            case 7:
                return this.rootView;
            case 8:
                return this.rootView;
            case 9:
                return this.rootView;
            case 10:
                return this.rootView;
            case 11:
                return this.rootView;
            default:
                return this.rootView;
        }
    }

    // The names the gif page (item_gif_page, variant 3) reads its views under.
    public final View getNoInternet() { return headerView; }
    public final View getRvGif() { return lineView; }
    public final Object getTryAgain() { return contentView; }
    public final View getTvNoDataFound() { return footerView; }
    public final View getTvNoInternet() { return titleText; }
    // The downloaded stickers page (variant 7) reads its content group under this name.
    public final View getHeaderGroup() { return headerView; }
}
