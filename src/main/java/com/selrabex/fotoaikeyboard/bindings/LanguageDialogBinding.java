/*
 * Inflates the language-subtype dialog and binds its list, title and root, stopping with a
 * NullPointerException that names the first required view it cannot find.
 */
package com.selrabex.fotoaikeyboard.bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class LanguageDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;

    public LanguageDialogBinding(ConstraintLayout root, ConstraintLayout container, RecyclerView recyclerView,
            AppCompatTextView titleView) {
        this.root = root;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    /**
     * Inflates with no parent and attachToRoot false, leaving the view detached for the caller to
     * place. Views are checked in the order subTypeRecyclerView, tvOk, tvTitle, and id is advanced
     * before each lookup so that it names the first missing view when the chain breaks. For
     * example, with the list and tvOk found but tvTitle absent, the message ends with tvTitle's
     * resource name. tvOk must exist but is not stored.
     */
    public static LanguageDialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_ek_kb_subtype_language_type, null, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        int id = R.id.subTypeRecyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findViewByIdRecursive(R.id.subTypeRecyclerView,
                view);
        if (recyclerView != null) {
            id = R.id.tvOk;
            if ((AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvOk, view) != null) {
                id = R.id.tvTitle;
                AppCompatTextView titleView = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvTitle,
                        view);
                if (titleView != null) {
                    // The inflated root doubles as container, so both fields hold the same
                    // ConstraintLayout.
                    return new LanguageDialogBinding(layout, layout, recyclerView, titleView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
