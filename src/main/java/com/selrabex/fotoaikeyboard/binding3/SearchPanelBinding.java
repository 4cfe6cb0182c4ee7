/*
 * Holds the views of a search panel for either of two layouts. Both constructors fill the same
 * fields and differ only in where divider sits in the parameter list and in the variant they set.
 * searchInput is also exposed as editText, and icon and icon2 are also exposed as searchIcon and
 * clearIcon, all as shared references. progressView is the only field that can change, and no
 * constructor sets it.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SearchPanelBinding implements ViewBinding {
    // Tells which of the two layouts this binding was created for.
    public final int variant;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView icon2;

    @NonNull
    public final AppCompatImageView micIcon;

    @NonNull
    public final RecyclerView suggestionList;

    @NonNull
    public final AppCompatTextView emptyText;

    /** icon and icon2 under the names the search panels read them by. */
    public final AppCompatImageView searchIcon;
    public final AppCompatImageView clearIcon;
    /** searchInput under the name the search actions read it by. */
    public final AppCompatEditText editText;
    /** The panel's progress bar, set by ViewStubBinder with the other views of the panel. */
    public View progressView;

    /**
     * Builds the variant 0 binding, with divider taken fourth, right after searchInput.
     */
    public SearchPanelBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout header,
            @NonNull AppCompatEditText searchInput,
            @NonNull View divider,
            @NonNull AppCompatImageView  icon,
            @NonNull AppCompatImageView  icon2,
            @NonNull AppCompatImageView  micIcon,
            @NonNull RecyclerView suggestionList,
            @NonNull AppCompatTextView  emptyText) {
        this.variant = 0;
        this.root = root;
        this.header = header;
        this.searchInput = searchInput;
        this.editText = searchInput;
        this.divider = divider;
        this.icon = icon;
        this.icon2 = icon2;
        this.micIcon = micIcon;
        this.suggestionList = suggestionList;
        this.emptyText = emptyText;
        this.searchIcon = icon;
        this.clearIcon = icon2;
    }

    /**
     * Builds the variant 1 binding, with divider taken eighth, after suggestionList; the other
     * parameters keep the same relative order.
     */
    public SearchPanelBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout header,
            @NonNull AppCompatEditText searchInput,
            @NonNull AppCompatImageView  icon,
            @NonNull AppCompatImageView  icon2,
            @NonNull AppCompatImageView  micIcon,
            @NonNull RecyclerView suggestionList,
            @NonNull View divider,
            @NonNull AppCompatTextView  emptyText) {
        this.variant = 1;
        this.root = root;
        this.header = header;
        this.searchInput = searchInput;
        this.editText = searchInput;
        this.icon = icon;
        this.icon2 = icon2;
        this.micIcon = micIcon;
        this.suggestionList = suggestionList;
        this.divider = divider;
        this.emptyText = emptyText;
        this.searchIcon = icon;
        this.clearIcon = icon2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Both branches return root, so the variant does not change the result.
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
