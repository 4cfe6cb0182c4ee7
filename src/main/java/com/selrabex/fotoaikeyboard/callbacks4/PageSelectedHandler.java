/*
 * Responds to ViewPager2 page changes for one of two screens, chosen by kind. For the DIY editor,
 * it hides four sections, logs the chosen tab title, starts loading the page's fragment and then
 * reveals the sections that belong to the selected tab if the theme has a matching id. For any
 * other kind it logs the profile page's event and screen and refreshes the page's fragment when
 * that fragment supports it. target and owner are untyped, and each branch casts them to the types
 * it expects.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selrabex.common.utilities.base.utils.helper.PagerDataSource;
import com.selrabex.diy.model.DIYThemeIDs;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.emojikeyboard.activity.ProfileActivity;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.crash.CrashLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import com.selrabex.fotoaikeyboard.loading.LoadableState;
import com.selrabex.fotoaikeyboard.alertoffer.AlertOfferDialogBinding;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A single callback class serves two different pagers. The constructor arguments must match the
 * kind, or the casts in onPageSelected fail.
 */
public final class PageSelectedHandler extends ViewPager2.OnPageChangeCallback {
    // 0 handles the DIY editor pager, any other value the profile pager
    public final int kind;
    /**
     * An EditorLayoutBinding for kind 0. A ProfileActivity for any other kind.
     */
    public final Object target;
    /**
     * The EKDIYActivity for kind 0. For other kinds, an AlertOfferDialogBinding whose planText is
     * the pager.
     */
    public final Object owner;

    /**
     * No types are checked here. A mismatch with the kind shows up only as a ClassCastException
     * when a page is selected.
     */
    public PageSelectedHandler(int handlerKind, Object targetValue, Object ownerValue) {
        this.kind = handlerKind;
        this.target = targetValue;
        this.owner = ownerValue;
    }

    @Override
    public final void onPageSelected(final int i) {
        switch (this.kind) {
            case 0: {
                final com.selrabex.fotoaikeyboard.binding2.EditorLayoutBinding editorLayoutBinding = (com.selrabex.fotoaikeyboard.binding2.EditorLayoutBinding) this.target;
                // All four sections are hidden first, and at most the sections of the selected tab
                // are shown again. A tab that matches none of the key, lens or sound indices
                // leaves all four hidden.
                com.selrabex.fotoaikeyboard.views.ViewUtils.hide(editorLayoutBinding.headerLayout);
                ConstraintLayout constraintLayout2 = editorLayoutBinding.middleLayout;
                com.selrabex.fotoaikeyboard.views.ViewUtils.hide(constraintLayout2);
                ConstraintLayout constraintLayout3 = editorLayoutBinding.footerLayout;
                com.selrabex.fotoaikeyboard.views.ViewUtils.hide(constraintLayout3);
                final ConstraintLayout constraintLayout4 = (ConstraintLayout) editorLayoutBinding.searchInput;
                com.selrabex.fotoaikeyboard.views.ViewUtils.hide(constraintLayout4);
                final EKDIYActivity eKDIYActivity = (EKDIYActivity) this.owner;
                // Logging is skipped for an index past the titles. With 3 titles, selecting page 3
                // logs nothing.
                if (i < ((List) eKDIYActivity.tabTitles).size()) {
                    Pair[] params = new Pair[1];
                    final String str = (String) ((List) eKDIYActivity.tabTitles).get(i);
                    String eventName = com.facebook.appevents.ResourceUtils.getString(R.string.diy_click, eKDIYActivity);
                    params[0] = new Pair(Integer.valueOf(R.string.event_key_action), str);
                    EventLogger.logEvent(com.facebook.appevents.ResourceUtils.buildEventParams(eKDIYActivity, params), eventName);
                }
                // Failures while loading are logged and swallowed, so they do not stop the
                // section-visibility step.
                try {
                    final com.selrabex.fotoaikeyboard.adapters.FragmentPagerHolder fragmentPagerHolder = eKDIYActivity.fragmentPagerHolder;
                    // A missing holder returns from the whole method, so none of the sections are
                    // shown again.
                    if (fragmentPagerHolder == null) {
                        return;
                    }
                    if (i >= 0) {
                        com.selrabex.fotoaikeyboard.binding2.EditorLayoutBinding editorLayoutBinding2 = eKDIYActivity.binding;
                        RecyclerView.Adapter adapter;
                        int itemCount;
                        // Without a binding or adapter, itemCount stays 0 and no fragment is
                        // loaded.
                        if (editorLayoutBinding2 != null && (adapter = ((ViewPager2) editorLayoutBinding2.pager).getAdapter()) != null) {
                            itemCount = adapter.getItemCount();
                        } else {
                            itemCount = 0;
                        }
                        if (i < itemCount) {
                            // The index is bounded by the adapter's count, not by the fragments
                            // list. An index past that list throws and is logged by the catch
                            // below.
                            Object item = ((ArrayList) fragmentPagerHolder.fragments).get(i);
                            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                            final Fragment fragment = (Fragment) item;
                            // Only BaseLoadingFragment pages get startLoading. Other fragments are
                            // left alone.
                            if (fragment instanceof BaseLoadingFragment) {
                                ((BaseLoadingFragment) fragment).startLoading();
                            }
                        }
                    }
                } catch (Exception e) {
                    CrashLogger.logException(e, "onPageSelected - loadDataIfNeeded");
                }
                int keyTabIndex = eKDIYActivity.keyTabIndex;
                String id = null;
                // Tab indices are checked in the order key, lens, sound, so if two indices are
                // equal the first one wins. With no themeIds, hasText receives a null id.
                if (i == keyTabIndex) {
                    DIYThemeIDs dIYThemeIDs = eKDIYActivity.themeIds;
                    if (dIYThemeIDs != null) {
                        id = dIYThemeIDs.getKeyId();
                    }
                    // The key tab shows only the middle section, and only when hasText accepts the
                    // key id.
                    if (com.facebook.appevents.AppEventsHelper.hasText(id)) {
                        com.selrabex.fotoaikeyboard.views.ViewUtils.show(constraintLayout2);
                    }
                    return;
                }
                // The lens tab shows both the footer and the header when hasText accepts the lens
                // id.
                if (i == eKDIYActivity.lensTabIndex) {
                    DIYThemeIDs dIYThemeIDs2 = eKDIYActivity.themeIds;
                    if (dIYThemeIDs2 != null) {
                        id = dIYThemeIDs2.getLensId();
                    }
                    if (com.facebook.appevents.AppEventsHelper.hasText(id)) {
                        com.selrabex.fotoaikeyboard.views.ViewUtils.show(constraintLayout3);
                        com.selrabex.fotoaikeyboard.views.ViewUtils.show(editorLayoutBinding.headerLayout);
                    }
                    return;
                }
                // The sound tab shows the searchInput section when hasText accepts the sound id.
                if (i == eKDIYActivity.soundTabIndex) {
                    DIYThemeIDs dIYThemeIDs3 = eKDIYActivity.themeIds;
                    if (dIYThemeIDs3 != null) {
                        id = dIYThemeIDs3.getSoundId();
                    }
                    if (com.facebook.appevents.AppEventsHelper.hasText(id)) {
                        com.selrabex.fotoaikeyboard.views.ViewUtils.show(constraintLayout4);
                    }
                    return;
                }
                return;
            }
            default: {
                // pages is indexed outside the try, so an index it does not cover throws to the
                // pager instead of being caught.
                ProfileActivity profileActivity = (ProfileActivity) this.target;
                // The same resource is logged first as an event and then as a screen view.
                EventLogger.logEventByRes(profileActivity.pages.get(i).getEventRes(), profileActivity);
                EventLogger.logScreenByRes(profileActivity.pages.get(i).getEventRes(), profileActivity);
                try {
                    com.selrabex.fotoaikeyboard.kamoji.WallpaperPagerAdapter wallpaperPagerAdapter = profileActivity.wallpaperPagerAdapter;
                    if (wallpaperPagerAdapter != null && i >= 0) {
                        // The page count comes from the owner's pager adapter. With no adapter it
                        // is 0, and nothing is refreshed.
                        RecyclerView.Adapter adapter = ((ViewPager2) ((AlertOfferDialogBinding) this.owner).planText).getAdapter();
                        if (i < (adapter != null ? adapter.getItemCount() : 0)) {
                            Fragment mFragment;
                            // The index must also lie within the data source. Otherwise mFragment
                            // is null and the instanceof check below fails.
                            if (i >= 0 && i < wallpaperPagerAdapter.pagerDataSource.size()) {
                                mFragment = ((PagerDataSource) wallpaperPagerAdapter.pagerDataSource.get(i)).getMFragment();
                            } else {
                                mFragment = null;
                            }
                            // Only LoadableState fragments are refreshed. Every other path returns
                            // without doing anything.
                            if (mFragment instanceof LoadableState) {
                                ((LoadableState) mFragment).refresh();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    // Exceptions here are only printed, with no crash logging.
                    e2.printStackTrace();
                    return;
                }
            }
        }
    }
}
