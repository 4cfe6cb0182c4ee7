/*
 * Holds a panel's views for either of two layouts, chosen by the constructor that is called. The
 * first constructor takes typed widgets (a scroll view, image icons, RecyclerViews, text labels
 * and a ViewPager2) and sets variant 0. The second takes ConstraintLayouts for most slots, two
 * nested item bindings and plain views, and sets variant 1. To fit both, the fields are declared
 * with wide types (View, ViewGroup, Object). Readers must therefore check variant before casting a
 * field to a concrete type.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selrabex.fotoaikeyboard.alertoffer.InstaFontItemBinding;
import com.selrabex.fotoaikeyboard.bindings.SuggestionItemBinding;
import androidx.viewbinding.ViewBinding;

public final class MainPanelBinding implements ViewBinding {
    // Tells which of the two layouts this binding was created for.
    public final int variant;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ConstraintLayout tabBar;

    @NonNull
    public final ConstraintLayout middleBar;

    @NonNull
    public final ConstraintLayout bottomBar;

    /**
     * Holds a HorizontalScrollView in variant 0 and a ConstraintLayout in variant 1.
     */
    @NonNull
    public final ViewGroup tabScroll;

    /**
     * The four icon fields hold AppCompatImageViews in variant 0 and ConstraintLayouts in variant
     * 1.
     */
    @NonNull
    public final View iconFirst;

    @NonNull
    public final View iconSecond;

    @NonNull
    public final View iconThird;

    @NonNull
    public final View iconFourth;

    @NonNull
    public final ConstraintLayout listContainer;

    /**
     * Holds a RecyclerView in variant 0 and a ConstraintLayout in variant 1; casting it to
     * RecyclerView without checking variant throws ClassCastException for variant 1. listSecond
     * follows the same rule.
     */
    @NonNull
    public final ViewGroup listFirst;

    @NonNull
    public final ViewGroup listSecond;

    @NonNull
    public final View labelFirst;

    @NonNull
    public final View labelSecond;

    @NonNull
    public final View labelThird;

    /**
     * Typed as Object because it holds an AppCompatTextView in variant 0 and a
     * SuggestionItemBinding in variant 1, and that binding is not a View.
     */
    @NonNull
    public final Object labelFourth;

    /**
     * Holds an AppCompatTextView in variant 0 and an InstaFontItemBinding in variant 1.
     */
    @NonNull
    public final Object labelFifth;

    @NonNull
    public final View labelSixth;

    /**
     * Holds a ViewPager2 in variant 0 and an arbitrary View in variant 1.
     */
    @NonNull
    public final View pager;

    /**
     * Builds the variant 0 binding; here listContainer is taken as the twelfth argument, after the
     * four icons.
     */
    public MainPanelBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout header,
            @NonNull ConstraintLayout content,
            @NonNull ConstraintLayout tabBar,
            @NonNull ConstraintLayout middleBar,
            @NonNull ConstraintLayout bottomBar,
            @NonNull HorizontalScrollView tabScroll,
            @NonNull AppCompatImageView iconFirst,
            @NonNull AppCompatImageView iconSecond,
            @NonNull AppCompatImageView iconThird,
            @NonNull AppCompatImageView iconFourth,
            @NonNull ConstraintLayout listContainer,
            @NonNull RecyclerView listFirst,
            @NonNull RecyclerView listSecond,
            @NonNull AppCompatTextView labelFirst,
            @NonNull AppCompatTextView labelSecond,
            @NonNull AppCompatTextView labelThird,
            @NonNull AppCompatTextView labelFourth,
            @NonNull AppCompatTextView labelFifth,
            @NonNull AppCompatTextView labelSixth,
            @NonNull ViewPager2 pager) {
        this.variant = 0;
        this.root = root;
        this.header = header;
        this.content = content;
        this.tabBar = tabBar;
        this.middleBar = middleBar;
        this.bottomBar = bottomBar;
        this.tabScroll = tabScroll;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.listContainer = listContainer;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.pager = pager;
    }

    /**
     * Builds the variant 1 binding. Its parameter order differs from the first constructor:
     * listContainer comes seventh, before tabScroll. Arguments must follow this signature's own
     * order even where the names match.
     */
    public MainPanelBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout header,
            @NonNull ConstraintLayout content,
            @NonNull ConstraintLayout tabBar,
            @NonNull ConstraintLayout middleBar,
            @NonNull ConstraintLayout bottomBar,
            @NonNull ConstraintLayout listContainer,
            @NonNull ConstraintLayout tabScroll,
            @NonNull ConstraintLayout iconFirst,
            @NonNull ConstraintLayout iconSecond,
            @NonNull ConstraintLayout iconThird,
            @NonNull ConstraintLayout iconFourth,
            @NonNull ConstraintLayout listFirst,
            @NonNull ConstraintLayout listSecond,
            @NonNull ConstraintLayout labelFirst,
            @NonNull ConstraintLayout labelSecond,
            @NonNull ConstraintLayout labelThird,
            @NonNull SuggestionItemBinding labelFourth,
            @NonNull InstaFontItemBinding labelFifth,
            @NonNull View labelSixth,
            @NonNull View pager) {
        this.variant = 1;
        this.root = root;
        this.header = header;
        this.content = content;
        this.tabBar = tabBar;
        this.middleBar = middleBar;
        this.bottomBar = bottomBar;
        this.listContainer = listContainer;
        this.tabScroll = tabScroll;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.pager = pager;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Both branches return root, so the variant does not change the root view.
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
