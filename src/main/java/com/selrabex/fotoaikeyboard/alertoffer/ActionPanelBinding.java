/*
 * Holds the root ConstraintLayout of a panel plus header, content, footer and extra views, all
 * supplied by the caller; nothing is looked up or inflated here, and getRoot returns the stored
 * root.
 */
package com.selrabex.fotoaikeyboard.alertoffer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ActionPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View contentView;
    @NonNull
    public final View extraView;
    @NonNull
    public final View footerView;
    @NonNull
    public final View headerView;

    /**
     * The four child views share the type View, so only their order (header, content, footer,
     * extra) keeps them apart; a swapped pair still compiles.
     */
    public ActionPanelBinding(@NonNull ConstraintLayout rootView, @NonNull View headerView, @NonNull View contentView, @NonNull View footerView, @NonNull View extraView) {
        this.root = rootView;
        this.headerView = headerView;
        this.contentView = contentView;
        this.footerView = footerView;
        this.extraView = extraView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
