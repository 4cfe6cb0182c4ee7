/*
 * Inflates one GIF grid cell and keeps its root ConstraintLayout and its single image view; the
 * root is also exposed under a second name. inflate throws a NullPointerException naming ivGIF
 * when the layout lacks that view.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class GifItemBinding implements ViewBinding {
    // Tells which layout this binding was created for.
    public final int variant;

    @NonNull
    public final ConstraintLayout rootView;

    /** The root under the name SearchPanelHolder reads. */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView gifImage;

    public GifItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView gifImage,
            int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.root = rootView;
        this.gifImage = gifImage;
    }

    @NonNull
    public static GifItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the adapter that calls this adds the cell itself; parent only
        // supplies layout params.
        View rootView = inflater.inflate(R.layout.item_gif, parent, false);
        int id;
        missingId: {
            id = R.id.ivGIF;
            // The cast assumes ivGIF is an AppCompatImageView; a view of another type throws
            // ClassCastException instead.
            AppCompatImageView ivGIF = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivGIF == null) {
                break missingId;
            }

            // inflate always tags the binding as variant 0; other variant values arrive only
            // through the public constructor.
            return new GifItemBinding((ConstraintLayout) rootView, ivGIF, 0);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Every case returns rootView, so the variant does not affect the result.
        switch (variant) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            case 2:
                return rootView;
            case 3:
                return rootView;
            case 4:
                return rootView;
            default:
                return rootView;
        }
    }
}
