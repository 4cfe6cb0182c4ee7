/*
 * Binds an insta-font list item, a CardView holding a status icon and a font name text. bind()
 * works over an existing view and tags the binding 1; inflateItem() inflates the item layout for a
 * parent and tags it 0. Each finds its views by ID through ViewFinder and throws a
 * NullPointerException naming the first ID not found. getRoot returns the card for every type.
 */
package com.selrabex.fotoaikeyboard.alertoffer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.selrabex.fotoaikeyboard.views.ViewFinder;
import androidx.viewbinding.ViewBinding;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class InstaFontItemBinding implements ViewBinding {
    public final int viewType;
    @NonNull
    public final AppCompatTextView instaFontText;
    @NonNull
    public final CardView root;
    @NonNull
    public final AppCompatImageView statusIcon;

public InstaFontItemBinding(@NonNull CardView rootView, @NonNull AppCompatImageView statusIcon, @NonNull AppCompatTextView instaFontText, int viewType) {
    this.viewType = viewType;
    this.root = rootView;
    this.statusIcon = statusIcon;
    this.instaFontText = instaFontText;
}

    @NonNull
    public static InstaFontItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a CardView fails with
    // ClassCastException even when all IDs exist.
    CardView root = (CardView) rootView;
    int viewId = R.id.imgBack;
    // In this form the icon comes from imgBack, while inflateItem reads iv_status; the two entry
    // points expect different layouts.
    View statusIcon = ViewFinder.findViewByIdRecursive(viewId, rootView);
    if (statusIcon != null) {
        viewId = R.id.imgPro;                               // imgPro không dùng làm field
        View imgPro = ViewFinder.findViewByIdRecursive(viewId, rootView);
        if (imgPro != null) {
            viewId = R.id.tvTitle;
            View tvTitle = ViewFinder.findViewByIdRecursive(viewId, rootView);
            // statusIcon and tvTitle are cast to AppCompatImageView and AppCompatTextView, so the
            // bound layout must use those classes.
            if (tvTitle != null) {
                return new InstaFontItemBinding(
                    root,
                    (AppCompatImageView) statusIcon,
                    (AppCompatTextView)  tvTitle,
                    1
                );
            }
        }
    }
    // viewId still holds the ID whose lookup failed, so the message names it.
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
}

    @NonNull
    public static InstaFontItemBinding inflateItem(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent gives the root layout params generated from it, while attachToRoot false leaves
    // adding the view to the caller.
    View root = inflater.inflate(R.layout.item_ek_store_insta_fonts, parent, false);
    int viewId = R.id.iv_status;

    View status = ViewFinder.findViewByIdRecursive(viewId, root);
    if (status != null) {
        viewId = R.id.tv_insta_font;
        View title = ViewFinder.findViewByIdRecursive(viewId, root);
        if (title != null) {
            return new InstaFontItemBinding(
                (CardView) root,
                (AppCompatImageView) status,
                (AppCompatTextView) title,
                0           // viewType = inflateItem
            );
        }
    }
    String resourceName = root.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
}

    @Override
    @NonNull
public final View getRoot() {
    switch (viewType) {
        case 0: return root;       // inflateItem()
        case 1: return root;       // bind(View)
        default: return root;      // fallback
    }
}
}
