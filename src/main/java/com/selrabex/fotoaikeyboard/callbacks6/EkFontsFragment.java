/*
 * Hosts a three-tab screen (cool fonts, text art and kaomoji) whose tabs swap child fragments in
 * one shared container. onCreateView looks up the required views and builds the binding.
 * onViewCreated creates the three child fragments, wires each header to a FontTabClickHandler and
 * restores the remembered tab. selectTab restyles the headers and calls showTabContent to replace
 * the container's fragment. selectedTab outlives the view, while the binding and child fragments
 * exist only between view creation and onDestroyView. A non-empty pending tag read at view
 * creation launches a coroutine tied to the view's lifecycle.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding;
import com.selrabex.fotoaikeyboard.artfragments.KaomojiFragment;
import com.selrabex.fotoaikeyboard.artfragments.TextArtsFragment;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.dialog.BaseAdFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class EkFontsFragment extends BaseAdFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView. The methods that style headers check it
     * for null first, so calls made while no view exists skip the styling.
     */
    public ContinueLayoutBinding binding;

    /**
     * Child fragments are created anew in onViewCreated and dropped in onDestroyView.
     * showTabContent does nothing while the one it needs is null.
     */
    public CoolFontsListFragment coolFontsFragment;
    /**
     * Holds what onViewCreated read at the last view creation. Only a non-null, non-empty value
     * starts the coroutine.
     */
    public String pendingTag;
    public TextArtsFragment textArtFragment;
    public KaomojiFragment kaomojiFragment;

    /**
     * Starts at COOL_FONTS and is not reset in onDestroyView, so a recreated view reopens the tab
     * last chosen.
     */
    public FontTab selectedTab = FontTab.COOL_FONTS;

    /**
     * Each required view is found by id in nesting order. The first one missing ends the chain,
     * and the method throws instead of returning a view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_ek_fonts, viewGroup, false);
        // i is set just before each lookup so that a failed lookup already names that view's id
        // for the error message. For the last four views it is set in the else branches instead.
        int i = R.id.clCoolFonts;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.clCoolFonts, view);
        if (constraintLayout != null) {
            i = R.id.clKaomoji;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.clKaomoji, view);
            if (constraintLayout2 != null) {
                i = R.id.clTextArt;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.clTextArt, view);
                if (constraintLayout3 != null) {
                    i = R.id.fragment_container;
                    // The container and the three icons are only checked for presence; they are
                    // not kept in the binding.
                    if (((FragmentContainerView) ViewFinder.findViewByIdRecursive(R.id.fragment_container, view)) != null) {
                        i = R.id.ivCoolFonts;
                        if (((ImageView) ViewFinder.findViewByIdRecursive(R.id.ivCoolFonts, view)) != null) {
                            i = R.id.ivKaomoji;
                            if (((ImageView) ViewFinder.findViewByIdRecursive(R.id.ivKaomoji, view)) != null) {
                                i = R.id.ivTextArt;
                                if (((ImageView) ViewFinder.findViewByIdRecursive(R.id.ivTextArt, view)) != null) {
                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findViewByIdRecursive(R.id.llFilterTabs, view);
                                    if (linearLayout != null) {
                                        DynamicGradientTextView dynamicGradientTextView = (DynamicGradientTextView) ViewFinder.findViewByIdRecursive(R.id.tvCoolFonts, view);
                                        if (dynamicGradientTextView != null) {
                                            DynamicGradientTextView dynamicGradientTextView2 = (DynamicGradientTextView) ViewFinder.findViewByIdRecursive(R.id.tvKaomoji, view);
                                            if (dynamicGradientTextView2 != null) {
                                                DynamicGradientTextView dynamicGradientTextView3 = (DynamicGradientTextView) ViewFinder.findViewByIdRecursive(R.id.tvTextArt, view);
                                                if (dynamicGradientTextView3 != null) {
                                                    // The inflated root is cast to ConstraintLayout and
                                                    // becomes both the binding's first argument and the
                                                    // returned view.
                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) view;
                                                    this.binding = new ContinueLayoutBinding(constraintLayout4, constraintLayout, constraintLayout2, constraintLayout3, dynamicGradientTextView, dynamicGradientTextView2, dynamicGradientTextView3, 7);
                                                    return constraintLayout4;
                                                }
                                                i = R.id.tvTextArt;
                                            } else {
                                                i = R.id.tvKaomoji;
                                            }
                                        } else {
                                            i = R.id.tvCoolFonts;
                                        }
                                    } else {
                                        i = R.id.llFilterTabs;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if ivKaomoji is absent, i was set to R.id.ivKaomoji just before that
        // lookup, so the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        // The child fragments and binding are cleared before the superclass call, so no view-bound
        // reference lives on after the view is gone. selectedTab is left as is so the next view
        // can restore it.
        this.coolFontsFragment = null;
        this.textArtFragment = null;
        this.kaomojiFragment = null;
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Fresh child fragments are made on every view creation, so a tab shown after recreation
        // never reuses an instance from the old view.
        this.coolFontsFragment = new CoolFontsListFragment();
        this.textArtFragment = new TextArtsFragment();
        this.kaomojiFragment = new KaomojiFragment();
        ContinueLayoutBinding continueLayoutBinding = this.binding;
        if (continueLayoutBinding != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) continueLayoutBinding.clContinue;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "clCoolFonts");
            // Variants 0, 1 and 2 make FontTabClickHandler select COOL_FONTS, TEXT_ART and
            // KAOMOJI. Each matches the header container that selectTab highlights for that tab.
            ViewUtils.setClickListener(constraintLayout, new FontTabClickHandler(this, 0));
            ConstraintLayout constraintLayout2 = (ConstraintLayout) continueLayoutBinding.clTextArt;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "clTextArt");
            ViewUtils.setClickListener(constraintLayout2, new FontTabClickHandler(this, 1));
            ConstraintLayout constraintLayout3 = (ConstraintLayout) continueLayoutBinding.ivNoFound;
            Intrinsics.checkNotNullExpressionValue(constraintLayout3, "clKaomoji");
            ViewUtils.setClickListener(constraintLayout3, new FontTabClickHandler(this, 2));
            // The current tab is cleared first so selectTab restyles all headers for the new view.
            FontTab restoredTab = this.selectedTab;
            this.selectedTab = null;
            selectTab(restoredTab);
        } else {
            // Without a binding the headers are not restyled, but the tab's content is shown.
            showTabContent(this.selectedTab);
        }
        // A pending redirection to one of the tabs (the preference) is followed once, after the tabs exist.
        pendingTag = com.facebook.appevents.OyIbF7L6XB.OooOOO0(requireContext());
        // The coroutine runs in the view lifecycle scope, so it is cancelled when this view is
        // destroyed. With a null or empty tag nothing is launched.
        if (pendingTag != null && !pendingTag.isEmpty()) kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> SelectTabCoroutineKt.SelectTabCoroutine(this, c));
    }

    /**
     * On a new tab, records it, restyles the three headers when both the binding and an activity
     * are present, and then shows that tab's content. Choosing the tab that is already current
     * shows nothing new.
     */
    public final void selectTab(FontTab fontTab) {
        // Repeating the current tab only re-marks the cool-fonts header as selected, and only for
        // COOL_FONTS. The child fragment is not replaced.
        if (this.selectedTab == fontTab) {
            if (fontTab == FontTab.COOL_FONTS) {
                ContinueLayoutBinding continueLayoutBinding = this.binding;
                if (continueLayoutBinding != null) {
                    ((ConstraintLayout) continueLayoutBinding.clContinue).setSelected(true);
                    return;
                }
                return;
            }
            return;
        }
        // The new tab is recorded before the binding check, so it is kept even when no headers can
        // be styled.
        this.selectedTab = fontTab;
        ContinueLayoutBinding continueLayoutBinding2 = this.binding;
        if (continueLayoutBinding2 != null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                int color = ContextCompat.getColor(activity, R.color.color_gradient_start);
                int color2 = ContextCompat.getColor(activity, R.color.color_gradient_end);
                int color3 = ContextCompat.getColor(activity, R.color.color_text_secondary);
                // The ordinal picks the highlighted header: 0 is clContinue with tvContent, 1 is
                // clTextArt with extraView, and 2 is ivNoFound with tvTitle. The selected header
                // gets the two gradient colors, and the other two fall back to the secondary text
                // color with the gradient off.
                int iOrdinal = this.selectedTab.ordinal();
                ConstraintLayout constraintLayout = (ConstraintLayout) continueLayoutBinding2.clContinue;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) continueLayoutBinding2.clTextArt;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) continueLayoutBinding2.ivNoFound;
                DynamicGradientTextView dynamicGradientTextView = (DynamicGradientTextView) continueLayoutBinding2.tvContent;
                DynamicGradientTextView dynamicGradientTextView2 = (DynamicGradientTextView) continueLayoutBinding2.extraView;
                DynamicGradientTextView dynamicGradientTextView3 = (DynamicGradientTextView) continueLayoutBinding2.tvTitle;
                // For example, restoring TEXT_ART after recreation gives ordinal 1, so only
                // clTextArt is selected and only extraView gets the gradient colors.
                if (iOrdinal != 0) {
                    if (iOrdinal != 1) {
                        if (iOrdinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        constraintLayout.setSelected(false);
                        dynamicGradientTextView.setFallbackColor(color3);
                        dynamicGradientTextView.applyGradientSetting(false);
                        constraintLayout2.setSelected(false);
                        dynamicGradientTextView2.setFallbackColor(color3);
                        dynamicGradientTextView2.applyGradientSetting(false);
                        constraintLayout3.setSelected(true);
                        dynamicGradientTextView3.gradientStartColor = color;
                        dynamicGradientTextView3.gradientEndColor = color2;
                        // The colors are assigned before updateShader runs with the current width
                        // and before the gradient is switched on; the other two branches keep the
                        // same order.
                        dynamicGradientTextView3.updateShader(dynamicGradientTextView3.getWidth());
                        dynamicGradientTextView3.applyGradientSetting(true);
                    } else {
                        constraintLayout.setSelected(false);
                        dynamicGradientTextView.setFallbackColor(color3);
                        dynamicGradientTextView.applyGradientSetting(false);
                        constraintLayout2.setSelected(true);
                        dynamicGradientTextView2.gradientStartColor = color;
                        dynamicGradientTextView2.gradientEndColor = color2;
                        dynamicGradientTextView2.updateShader(dynamicGradientTextView2.getWidth());
                        dynamicGradientTextView2.applyGradientSetting(true);
                        constraintLayout3.setSelected(false);
                        dynamicGradientTextView3.setFallbackColor(color3);
                        dynamicGradientTextView3.applyGradientSetting(false);
                    }
                } else {
                    constraintLayout.setSelected(true);
                    dynamicGradientTextView.gradientStartColor = color;
                    dynamicGradientTextView.gradientEndColor = color2;
                    dynamicGradientTextView.updateShader(dynamicGradientTextView.getWidth());
                    dynamicGradientTextView.applyGradientSetting(true);
                    constraintLayout2.setSelected(false);
                    dynamicGradientTextView2.setFallbackColor(color3);
                    dynamicGradientTextView2.applyGradientSetting(false);
                    constraintLayout3.setSelected(false);
                    dynamicGradientTextView3.setFallbackColor(color3);
                    dynamicGradientTextView3.applyGradientSetting(false);
                }
            }
        }
        // Runs even when styling was skipped, so the content follows the tab when there is no
        // binding or activity.
        showTabContent(fontTab);
    }

    /**
     * Maps the tab's ordinal to its child fragment (0 cool fonts, 1 text art, 2 kaomoji) and puts
     * that fragment into the container through the child fragment manager.
     */
    public final void showTabContent(FontTab fontTab) {
        BaseAdFragment fragment;
        int i = fontTab.ordinal();
        if (i == 0) {
            fragment = this.coolFontsFragment;
        } else if (i == 1) {
            fragment = this.textArtFragment;
        } else {
            if (i != 2) {
                throw new NoWhenBranchMatchedException();
            }
            fragment = this.kaomojiFragment;
        }
        // Before onViewCreated or after onDestroyView the fragments are null, and the call is
        // ignored.
        if (fragment == null) {
            return;
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // replace removes whatever fragment the container held, so only one tab's content is
        // attached at a time. commit schedules the transaction rather than running it at once.
        childFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    /**
     * This screen supplies no view model to the base ad fragment.
     */
    @Override
    public final AdViewModel getViewModel() {
        return null;
    }
}
