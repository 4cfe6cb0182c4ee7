/*
 * Keeps only the root of a keyboard list item, with shimmerLayout as a second name for it. bind()
 * checks two child IDs on a ConstraintLayout, and wrapShimmer() wraps a ShimmerFrameLayout.
 * viewType records the origin, 3 for bind, 4 for the text-view constructor and 6 for wrapShimmer,
 * and decides which class getRoot casts root to.
 */
package com.selrabex.fotoaikeyboard.alertoffer;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import androidx.viewbinding.ViewBinding;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class KeyboardItemBinding implements ViewBinding {
    public final int viewType;
    @NonNull
    public final ViewGroup root;
    /** The wallpaper pages' name for a wrapShimmer binding's root (the ShimmerFrameLayout). */
    public final ViewGroup shimmerLayout;

    public KeyboardItemBinding(@NonNull ViewGroup rootView, int viewType) {
    this.viewType = viewType;
    this.root = rootView;
    this.shimmerLayout = rootView;
      }

    /**
     * The four text views must be non-null but none is stored; only root is kept, tagged with
     * viewType 4.
     */
    public KeyboardItemBinding(
        @NonNull ConstraintLayout root,
        @NonNull AppCompatTextView ivRepeat,
        @NonNull AppCompatTextView ivPause,
        @NonNull AppCompatTextView tvTime_,
        @NonNull AppCompatTextView tvTime
    ) {
        this.viewType = 4;
        this.root = root;
        this.shimmerLayout = root;
    }

    @NonNull
    public static KeyboardItemBinding bind(@NonNull View rootView) {
    ConstraintLayout layout = (ConstraintLayout) rootView;
    // ivKeyboard and tvKeyboardName are only checked for presence; a missing one makes the method
    // throw a NullPointerException naming it.
    int viewId = R.id.ivKeyboard;
    View label = ViewFinder.findViewByIdRecursive(viewId, rootView);
    if (label != null) {
        viewId = R.id.tvKeyboardName;
        View tag = ViewFinder.findViewByIdRecursive(viewId, rootView);
        if (tag != null) {
                return new KeyboardItemBinding(layout, 3);
         }
              }
         String resourceName = rootView.getResources().getResourceName(viewId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static KeyboardItemBinding wrapShimmer(@NonNull View rootView) {
    // rootView must be a ShimmerFrameLayout; viewType 6 routes getRoot to its default branch,
    // whose cast matches.
    return new KeyboardItemBinding((ShimmerFrameLayout) rootView, 6);
}

    @Override
    @NonNull
    public final View getRoot() {
    // Types 0 to 5 cast to ConstraintLayout and any other type to ShimmerFrameLayout. A root of
    // the other class for its type makes the cast throw ClassCastException.
    switch (viewType) {
        case 0: return (ConstraintLayout) root;
        case 1: return (ConstraintLayout) root;
        case 2: return (ConstraintLayout) root;
        case 3: return (ConstraintLayout) root;
        case 4: return (ConstraintLayout) root;
        case 5: return (ConstraintLayout) root;
        default: return (ShimmerFrameLayout) root;
        }
    }
}
