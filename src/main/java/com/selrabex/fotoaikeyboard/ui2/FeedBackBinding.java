/*
 * View binding that can hold either of two feedback layouts: one rooted at a ConstraintLayout and
 * one rooted at a RelativeLayout. Both constructors fill the same general-purpose fields, but
 * those fields hold different view types in each variant, and layoutKind records which variant was
 * built. Only the RelativeLayout constructor also sets the named form fields, several of which
 * point at the same view. getRoot casts root back to the concrete type chosen by layoutKind.
 */
package com.selrabex.fotoaikeyboard.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.common.utilities.feedback.custom.CustomEditText;
import com.selrabex.common.utilities.feedback.custom.CustomTextView;
import androidx.viewbinding.ViewBinding;

public final class FeedBackBinding implements ViewBinding {

    public final ViewGroup root;

    /**
     * Holds a ShimmerFrameLayout in the ConstraintLayout variant, and the second RecyclerView
     * (also previewList) in the other variant.
     */
    public final ViewGroup listContainer;

    /**
     * Holds a nested ConstraintLayout in one variant and the AppCompatTextView also exposed as
     * submitButton in the other, so check layoutKind before casting it.
     */
    public final View labelView;

    /**
     * Holds a ViewStub in the ConstraintLayout variant and the CustomTextView named
     * feedbackSubCatTitle in the other.
     */
    public final View auxView;

    /**
     * Holds a FrameLayout in the ConstraintLayout variant and the CustomTextView also named
     * feedbackCategory in the other.
     */
    public final View extraView;

    public final RecyclerView recyclerView;

    public final LinearLayoutCompat compatLayout;

    public final LinearLayoutCompat linearLayout;

    /**
     * Holds a LinearLayoutCompat in the ConstraintLayout variant and the RelativeLayout also named
     * progressBar in the other.
     */
    public final ViewGroup contentLayout;

    public final AppCompatImageView imageView;

    public final AppCompatImageView secondImageView;

    public final AppCompatTextView textView;

    /**
     * Holds a DynamicGradientTextView in the ConstraintLayout variant and the CustomEditText also
     * named feedbackInput in the other, so only TextView methods are valid without a layoutKind
     * check.
     */
    public final TextView textField;

    // 0 = RelativeLayout root, 1 = ConstraintLayout root
    public final int layoutKind;

    // The feedback form's names for the RelativeLayout variant's views; null in the other variant.
    public CustomTextView feedbackCategory, titleView, subCategoryText, feedbackSubCatTitle;
    public CustomEditText feedbackInput, descriptionInput;
    public RecyclerView previewList;
    public LinearLayoutCompat uploadImage, emptyState, imagePickerSet;
    public RelativeLayout progressBar;
    public AppCompatImageView permissionCheck;
    public AppCompatTextView submitButton;

    /**
     * The argument order does not follow the field order. For example, the third
     * LinearLayoutCompat fills contentLayout and the ShimmerFrameLayout fills listContainer. All
     * named form fields stay null.
     */
    public FeedBackBinding(ConstraintLayout constraintLayout, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3, ConstraintLayout constraintLayout2, FrameLayout frameLayout, ViewStub viewStub, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout, AppCompatTextView appCompatTextView, DynamicGradientTextView dynamicGradientTextView) {
        this.layoutKind = 1;
        this.root = constraintLayout;
        this.compatLayout = linearLayoutCompat;
        this.linearLayout = linearLayoutCompat2;
        this.contentLayout = linearLayoutCompat3;
        this.labelView = constraintLayout2;
        this.extraView = frameLayout;
        this.auxView = viewStub;
        this.imageView = appCompatImageView;
        this.secondImageView = appCompatImageView2;
        this.recyclerView = recyclerView;
        this.listContainer = shimmerFrameLayout;
        this.textView = appCompatTextView;
        this.textField = dynamicGradientTextView;
    }

    /**
     * The fifth argument, a CustomTextView, fills extraView and three named fields. The tenth
     * argument, a RelativeLayout, becomes contentLayout and progressBar.
     */
    public FeedBackBinding(RelativeLayout relativeLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView2, CustomTextView customTextView, RecyclerView recyclerView, CustomTextView customTextView2, RecyclerView recyclerView2, LinearLayoutCompat linearLayoutCompat, RelativeLayout relativeLayout2, AppCompatTextView appCompatTextView2, LinearLayoutCompat linearLayoutCompat2, CustomEditText customEditText) {
        this.layoutKind = 0;
        this.root = relativeLayout;
        this.imageView = appCompatImageView;
        this.textView = appCompatTextView;
        this.secondImageView = appCompatImageView2;
        this.extraView = customTextView;
        this.recyclerView = recyclerView;
        this.auxView = customTextView2;
        this.listContainer = recyclerView2;
        this.compatLayout = linearLayoutCompat;
        this.contentLayout = relativeLayout2;
        this.labelView = appCompatTextView2;
        this.linearLayout = linearLayoutCompat2;
        this.textField = customEditText;
        // The chained assignment makes these three names refer to one view, so a change through
        // any of them shows through the others and through extraView.
        this.feedbackCategory = this.titleView = this.subCategoryText = customTextView;
        this.feedbackSubCatTitle = customTextView2;
        // Both input names refer to the same view as textField.
        this.feedbackInput = this.descriptionInput = customEditText;
        this.previewList = recyclerView2;
        // uploadImage, emptyState and compatLayout are one view.
        this.uploadImage = this.emptyState = linearLayoutCompat;
        this.imagePickerSet = linearLayoutCompat2;
        this.progressBar = relativeLayout2;
        this.permissionCheck = appCompatImageView2;
        this.submitButton = appCompatTextView2;
    }

    @Override
    public final View getRoot() {
        // Any value other than 0 is treated as a ConstraintLayout root. The constructors only set
        // 0 or 1, each paired with the matching root type, so the cast matches the stored view.
        switch (layoutKind) {
            case 0:
                return (RelativeLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }
}
