/*
 * Holds typed references to the views of one content screen and exposes its root ConstraintLayout
 * through getRoot, so callers reach each view through a field instead of looking it up. The
 * constructor only stores what it is given and checks nothing, so every field is whatever the
 * caller passed, null included. Six fields are second names for views already held under another
 * field, so the text-to-image page can use its own names.
 */
package com.selrabex.fotoaikeyboard.bindings;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.common.utilities.base.utils.round_corner.RoundCornerConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContentViewHolder implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout header;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout emptyLayout;
    public final ConstraintLayout contentLayout;
    public final EditText searchInput;
    public final ViewStub stubPrimary;
    public final ViewStub stubSecondary;
    public final AppCompatImageView iconClose;
    public final AppCompatImageView iconSearch;
    public final AppCompatImageView iconBack;
    public final LinearLayout tabsContainer;
    public final LinearLayout actionsContainer;
    public final AppCompatTextView textHint;
    public final NestedScrollView scrollView;
    public final RoundCornerConstraintLayout cardLayout;
    public final RecyclerView listView;
    public final AppCompatTextView textEmpty;
    public final AppCompatTextView textCount;
    public final DynamicGradientTextView titleText;
    // The text-to-image page's handlers name the same views so.
    public final AppCompatImageView generateButton;
    public final AppCompatImageView previewImage;
    public final AppCompatTextView counterText;
    public final AppCompatTextView nameText;
    public final DynamicGradientTextView ratioText;
    public final LinearLayout clearButton;

    /**
     * Arguments are bound by position, and several share a type (ConstraintLayout,
     * AppCompatImageView, AppCompatTextView). A swapped pair still compiles but wires the wrong
     * view to a field, so call sites must keep this exact order.
     */
    public ContentViewHolder(ConstraintLayout root, LinearLayout header, ConstraintLayout bodyLayout,
            ConstraintLayout emptyLayout, ConstraintLayout contentLayout, EditText searchInput,
            ViewStub stubPrimary, ViewStub stubSecondary, AppCompatImageView iconClose,
            AppCompatImageView iconSearch, AppCompatImageView iconExtra, AppCompatImageView iconBack,
            LinearLayout tabsContainer, LinearLayout actionsContainer, AppCompatTextView textHint,
            NestedScrollView scrollView, RoundCornerConstraintLayout cardLayout, RecyclerView listView,
            AppCompatTextView textEmpty, AppCompatTextView textCount, DynamicGradientTextView titleText) {
        this.root = root;
        this.header = header;
        this.bodyLayout = bodyLayout;
        this.emptyLayout = emptyLayout;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.stubPrimary = stubPrimary;
        this.stubSecondary = stubSecondary;
        this.iconClose = iconClose;
        this.iconSearch = iconSearch;
        this.iconBack = iconBack;
        this.tabsContainer = tabsContainer;
        this.actionsContainer = actionsContainer;
        this.textHint = textHint;
        this.scrollView = scrollView;
        this.cardLayout = cardLayout;
        this.listView = listView;
        this.textEmpty = textEmpty;
        this.textCount = textCount;
        this.titleText = titleText;
        // These aliases copy references, not views: generateButton is iconBack, previewImage is
        // iconSearch, counterText is textHint, nameText is textCount, ratioText is titleText and
        // clearButton is tabsContainer. Hiding or retexting one name therefore changes the other.
        this.generateButton = iconBack;
        this.previewImage = iconSearch;
        this.counterText = textHint;
        this.nameText = textCount;
        this.ratioText = titleText;
        this.clearButton = tabsContainer;
    }

    /**
     * Returns root, the first constructor argument, which ViewBinding users treat as the binding's
     * top view.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
