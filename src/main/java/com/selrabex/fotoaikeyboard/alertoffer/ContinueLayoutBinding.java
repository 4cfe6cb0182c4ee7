/*
 * Binds a continue or no-data panel by ID and exposes its views under several sets of names.
 * bind() looks up five IDs under the given root and throws a NullPointerException naming the first
 * one missing. It passes the found views to the first constructor shifted one slot, because root
 * fills the ivNoFound slot, so each core field holds the view of the next ID in the list. That
 * constructor also fills the alias fields from the same views; the second constructor sets only
 * the core fields and leaves every alias null.
 */
package com.selrabex.fotoaikeyboard.alertoffer;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class ContinueLayoutBinding implements ViewBinding {
    public final int viewType;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View extraView;
    @NonNull
    public final View ivNoFound;
    /**
     * Typed as Object, as is tvContent and clContinue, so readers must cast before using these as
     * views.
     */
    @NonNull
    public final Object buttonTitle;
    @NonNull
    public final Object tvContent;
    @NonNull
    public final View tvTitle;
    @NonNull
    public final Object clContinue;
    // bind's no-data layout (variant 1) passes its root twice, so ivNoFound holds the root: readers take
    // the image as ivIcon and the button text (tvButtonTitle) as tvAction.
    public View ivIcon, tvAction;
    /** EkFontsFragment's text art header: buttonTitle of the first form. */
    public View clTextArt;
    /** The no-data layout's status image and description (bind's variant 1), as TextToImageFragment reads them. */
    public android.widget.ImageView ivStatus;
    public android.widget.TextView tvDescription;
    /** The theme store's names for bind()'s views: the error panel, its image, title and description. */
    public View errorLayout, errorImage, titleText, descriptionText;

    /**
     * Core slots feed the aliases: buttonTitle goes to clTextArt, ivIcon and errorImage, tvContent
     * to tvAction, tvTitle to descriptionText, extraView to titleText and clContinue to
     * errorLayout.
     */
    public ContinueLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View clContinue, @NonNull View ivNoFound, @NonNull View buttonTitle, @NonNull View tvContent, @NonNull View tvTitle, @NonNull View extraView, int viewType) {
        this.viewType = viewType;
        this.root = rootView;
        this.clContinue = clContinue;
        this.ivNoFound = ivNoFound;
        this.buttonTitle = buttonTitle;
        this.clTextArt = buttonTitle;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.extraView = extraView;
        this.ivIcon = buttonTitle;
        this.tvAction = tvContent;
        // Only viewType 1 gets the typed casts; any other type leaves ivStatus and tvDescription
        // null. From bind these slots hold the views with IDs ivNoFound and tvContent, which must
        // be an ImageView and a TextView or the casts throw ClassCastException.
        if (viewType == 1) {
            this.ivStatus = (android.widget.ImageView) buttonTitle;
            this.tvDescription = (android.widget.TextView) tvTitle;
        }
        this.errorLayout = clContinue;
        this.errorImage = buttonTitle;
        this.titleText = extraView;
        this.descriptionText = tvTitle;
    }

    /**
     * Sets only the eight core fields; clTextArt, ivIcon, tvAction, ivStatus, tvDescription and
     * the four error aliases stay null when this constructor is used.
     */
    public ContinueLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View tvButtonTitle, @NonNull Object extraView, @NonNull Object buttonTitle, @NonNull Object tvContent, @NonNull View tvTitle, @NonNull FrameLayout extraView2, int viewType) {
        this.viewType = viewType;
        this.root = rootView;
        this.ivNoFound = tvButtonTitle;
        this.clContinue = extraView;
        this.buttonTitle = buttonTitle;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.extraView = extraView2;
    }

    @NonNull
public static ContinueLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.clContinue;
    // Lookups run in the order clContinue, ivNoFound, tvButtonTitle, tvContent, tvTitle, and id
    // always holds the one being checked.
    View clContinue = com.selrabex.fotoaikeyboard.views.ViewFinder.findViewByIdRecursive(id, rootView);
    if (clContinue != null) {
        // rootView must be a ConstraintLayout; this cast runs only after clContinue has been
        // found.
        ConstraintLayout root = (ConstraintLayout) rootView;
        id = R.id.ivNoFound;
        View ivNoFound = com.selrabex.fotoaikeyboard.views.ViewFinder.findViewByIdRecursive(id, rootView);
        if (ivNoFound != null) {
            id = R.id.tvButtonTitle;
            View buttonTitle = com.selrabex.fotoaikeyboard.views.ViewFinder.findViewByIdRecursive(id, rootView);
            if (buttonTitle != null) {
                id = R.id.tvContent;
                View tvContent = com.selrabex.fotoaikeyboard.views.ViewFinder.findViewByIdRecursive(id, rootView);
                if (tvContent != null) {
                    id = R.id.tvTitle;
                    View tvTitle = com.selrabex.fotoaikeyboard.views.ViewFinder.findViewByIdRecursive(id, rootView);
                    if (tvTitle != null) {
                        // Mapping: clContinue goes to clContinue, root to ivNoFound, the ivNoFound
                        // view to buttonTitle, tvButtonTitle to tvContent, tvContent to tvTitle
                        // and tvTitle to extraView. So errorImage is the ivNoFound view and
                        // titleText is the tvTitle view.
                        return new ContinueLayoutBinding(root, clContinue, root, ivNoFound, buttonTitle, tvContent, tvTitle, 1);
                    }
                }
            }
        }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
}

    @Override
    @NonNull
    public final View getRoot() {
        // Every case returns root; viewType never changes the result.
        switch (this.viewType) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            case 2:
                return this.root;
            case 3:
                return this.root;
            case 4:
                return this.root;
            case 5:
                return this.root;
            case 6:
                return this.root;
            case 7:
                return this.root;
            case 8:
                return this.root;
            default:
                return this.root;
        }
    }
}
