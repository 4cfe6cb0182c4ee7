/*
 * Holds a panel's root ConstraintLayout with header, content and footer views that the caller
 * passes in ready-made; getRoot returns that root.
 */
package com.selrabex.fotoaikeyboard.alertoffer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CardPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View contentView;
    @NonNull
    public final View footerView;
    @NonNull
    public final View headerView;

    /**
     * The three child views are all plain Views, so their order (header, content, footer) is the
     * only thing that keeps them apart.
     */
    public CardPanelBinding(@NonNull ConstraintLayout rootView, @NonNull View headerView, @NonNull View contentView, @NonNull View footerView) {
        this.root = rootView;
        this.headerView = headerView;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
