/*
 * Binds the views of two page layouts, an artmoji page and a text-arts pager, into one holder made
 * of a root ConstraintLayout, a RecyclerView and a "no data" text view. Each static factory
 * inflates its layout without attaching it to the parent. It then looks up the two required
 * children by id through ViewFinder. It either builds the binding, tagged with a variant number,
 * or throws a NullPointerException that names the first id it could not find. getRoot returns the
 * same root for either variant.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class ArtmojiPageBinding implements ViewBinding {
    // 0 for the artmoji page layout, 1 for the text arts pager layout.
    public final int variant;

    @NonNull
    public final ConstraintLayout rootView;

    /** rootView under the name the page holder reads. */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView rvArtmoji;

    @NonNull
    public final AppCompatTextView tvNoDataFound;

    /**
     * Stores the views as given, with no null checks. rootView is kept under two field names that
     * point at the same object; variant is 0 or 1, as passed by the factories below.
     */
    public ArtmojiPageBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvArtmoji,
            @NonNull AppCompatTextView tvNoDataFound,
            int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.root = rootView;
        this.rvArtmoji = rvArtmoji;
        this.tvNoDataFound = tvNoDataFound;
    }

    @NonNull
    public static ArtmojiPageBinding inflateArtmojiPage(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the caller adds the view itself; parent only supplies layout
        // params and may be null.
        View rootView = inflater.inflate(R.layout.item_artmoji_page, parent, false);
        // Holds the id being looked up at each step, so the error path after the labeled block can
        // name whichever lookup failed.
        int id;
        // Each failed lookup breaks out of this block and skips the return, so the code after the
        // block runs only when a required view is missing.
        missingId: {
            id = R.id.rv_artmoji;
            // The cast assumes the view with this id is a RecyclerView; a view of another type
            // throws ClassCastException rather than the missing-id error.
            RecyclerView rvArtmoji = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (rvArtmoji == null) {
                break missingId;
            }

            id = R.id.tvNoDataFound;
            AppCompatTextView tvNoDataFound = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvNoDataFound == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout.
            return new ArtmojiPageBinding((ConstraintLayout) rootView, rvArtmoji, tvNoDataFound, 0);
        }
        // getResourceName gives the full resource name of the failed id, so the message says which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ArtmojiPageBinding inflateTextArtsPager(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Follows the same steps as inflateArtmojiPage, but the list comes from
        // emoji_puzzle_recycler_view; it is still stored in rvArtmoji, and the tvNoDataFound id is
        // shared.
        View rootView = inflater.inflate(R.layout.item_ek_text_arts_pager, parent, false);
        int id;
        missingId: {
            id = R.id.emoji_puzzle_recycler_view;
            RecyclerView rvArtmoji = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (rvArtmoji == null) {
                break missingId;
            }

            id = R.id.tvNoDataFound;
            AppCompatTextView tvNoDataFound = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvNoDataFound == null) {
                break missingId;
            }

            // Variant 1 marks a binding built from the text-arts pager layout.
            return new ArtmojiPageBinding((ConstraintLayout) rootView, rvArtmoji, tvNoDataFound, 1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Both branches return rootView, so the variant never changes the result.
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }
}
