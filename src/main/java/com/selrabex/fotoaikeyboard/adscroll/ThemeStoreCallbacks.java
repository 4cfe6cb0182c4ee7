/*
 * Three callbacks for ThemeStoreFragment's theme category screen share one Kotlin one-argument
 * function class, and kind picks which one runs: the no-data screen's refresh click, a category
 * response, or a load error. The branches share state on the host fragment: the two view bindings,
 * the category list, the requested category key and pageListener. pageListener also marks whether
 * the pager has been built. The success branch builds the pager, tabs and first page once. The
 * error branch shows the no-data layout only while no pager exists.
 */
package com.selrabex.fotoaikeyboard.adscroll;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.AppEventsHelper;
import com.facebook.appevents.OyIbF7L6XB;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.common.utilities.base.di.apiModels.ThemeCategory;
import com.selrabex.common.utilities.base.di.apiModels.ThemeCategoryData;
import com.selrabex.common.utilities.base.di.apiModels.ThemeCategoryResponse;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.tabs.TabLayoutMediator;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.net.UnknownHostException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * An instance is fixed to one fragment and one branch, so the three callbacks need three
 * instances. Each can be passed wherever a Kotlin one-argument function is expected.
 */
public final class ThemeStoreCallbacks implements kotlin.jvm.functions.Function1 {
    /**
     * Branch selector read by invoke: 0 handles the refresh click, 1 a category response, and
     * every other value, negative ones included, an error.
     */
    public final int kind;
    /**
     * Fragment whose views and fields every branch reads and writes; it is not checked for null
     * here.
     */
    public final ThemeStoreFragment fragment;

    public ThemeStoreCallbacks(ThemeStoreFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * The argument's type depends on kind: a View for 0, a possibly null ThemeCategoryResponse for
     * 1, and a possibly null Throwable otherwise. A wrong type fails with a ClassCastException at
     * the cast. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ThemeStoreFragment host = fragment;
        switch (kind) {
            case 0: {
                // Refresh click on the no-data screen
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // The analytics event is sent only while the fragment has an activity, because the
                // parameters and event name are built with it as the context. The view reset below
                // runs either way.
                FragmentActivity activity = host.getActivity();
                if (activity != null) {
                    kotlin.Pair[] params = new kotlin.Pair[2];
                    params[0] = new kotlin.Pair(R.string.event_key_action, Integer.valueOf(R.string.event_refresh));
                    params[1] = new kotlin.Pair(R.string.event_key_category, Integer.valueOf(R.string.event_no_internet));
                    com.selrabex.fotoaikeyboard.analytics.EventLogger.logEvent(ResourceUtils.buildEventParams(activity, params), ResourceUtils.getString(R.string.event_home_theme, activity));
                }
                // The screen is put into its loading-finished layout before the reload: shimmer
                // hidden and stopped, no-data layout hidden, pager shown. Each binding is re-read
                // and null-checked because the fragment's views may already be gone.
                com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding itemDiyComponentsBinding = host.binding;
                if (itemDiyComponentsBinding != null) {
                    com.selrabex.fotoaikeyboard.views.ViewUtils.hide((ShimmerFrameLayout) itemDiyComponentsBinding.shimmerLayout);
                }
                com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding itemDiyComponentsBinding2 = host.binding;
                if (itemDiyComponentsBinding2 != null) {
                    ((ShimmerFrameLayout) itemDiyComponentsBinding2.shimmerLayout).stopShimmer();
                }
                ContinueLayoutBinding continueLayoutBinding = host.noDataBinding;
                ConstraintLayout root;
                if (!(continueLayoutBinding == null || (root = continueLayoutBinding.root) == null)) {
                    com.selrabex.fotoaikeyboard.views.ViewUtils.hide(root);
                }
                com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding itemDiyComponentsBinding3 = host.binding;
                if (itemDiyComponentsBinding3 != null) {
                    com.selrabex.fotoaikeyboard.views.ViewUtils.show((ViewPager2) itemDiyComponentsBinding3.viewPager);
                }
                // The reload starts only after the views are reset, so whatever loadCategories
                // changes next starts from this layout.
                host.loadCategories();
                return unit;
            }
            case 1: {
                ThemeCategoryResponse themeCategoryResponse = (ThemeCategoryResponse) obj;
                // Only a response whose status is exactly Boolean.TRUE goes on. A null response,
                // null status or false returns at once and leaves the shimmer and no-data views as
                // they are.
                if (!Intrinsics.areEqual(themeCategoryResponse != null ? themeCategoryResponse.getStatus() : null, Boolean.TRUE)) {
                    return unit;
                }
                ThemeCategoryData data;
                List<ThemeCategory> categoryList = null;
                if (!(themeCategoryResponse == null || (data = themeCategoryResponse.getData()) == null)) {
                    categoryList = data.getCategory();
                }
                Collection<ThemeCategory> category = categoryList;
                // A null data object, null list or empty list also returns early, so
                // host.categories is only ever replaced by a non-empty list.
                if (category == null || category.isEmpty()) {
                    return unit;
                }
                ThemeCategoryData data2 = themeCategoryResponse.getData();
                // data2 is non-null here since the check above already read a list through it.
                host.categories = data2 != null ? data2.getCategory() : null;
                // Together these checks mean: continue only when attached to an activity that is
                // not finishing.
                if (host.getActivity() != null) {
                    Activity activity = host.getActivity();
                    if (activity == null || !activity.isFinishing()) {
                        // The pager, tabs and initial page are set up only for the first
                        // successful response. Later responses replace host.categories but keep
                        // the existing adapter, which was built from the list present at that
                        // time.
                        if (host.pageListener == null) {
                            com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding itemDiyComponentsBinding = host.binding;
                            if (itemDiyComponentsBinding != null) {
                                ViewPager2 pager2 = (ViewPager2) itemDiyComponentsBinding.viewPager;
                                // Clearing the adapter first detaches any earlier adapter before
                                // the new one is installed.
                                pager2.setAdapter(null);
                                pager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
                                FragmentManager childFragmentManager = host.getChildFragmentManager();
                                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                                Lifecycle lifecycle = host.getLifecycle();
                                Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                                com.selrabex.fotoaikeyboard.adapters.FragmentPagerHolder fragmentPagerHolder = new com.selrabex.fotoaikeyboard.adapters.FragmentPagerHolder(childFragmentManager, lifecycle, host.categories);
                                host.pageListener = fragmentPagerHolder;
                                pager2.setAdapter(fragmentPagerHolder);
                                // State saving is turned off and the offscreen limit is set to -1,
                                // ViewPager2's OFFSCREEN_PAGE_LIMIT_DEFAULT, leaving page
                                // retention to the default caching.
                                pager2.setSaveEnabled(false);
                                pager2.setOffscreenPageLimit(-1);
                            }
                            // The activity check is repeated before linking tabs, and the mediator
                            // is created only after the adapter above is in place.
                            if (host.getActivity() != null) {
                                activity = host.getActivity();
                                if (activity == null || !activity.isFinishing()) {
                                    com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding itemDiyComponentsBinding2 = host.binding;
                                    if (itemDiyComponentsBinding2 != null) {
                                        com.selrabex.fotoaikeyboard.artfragments.CallbackDispatcher tabConfigurator = new com.selrabex.fotoaikeyboard.artfragments.CallbackDispatcher(host, 20);
                                        TabLayout tabLayout = (TabLayout) itemDiyComponentsBinding2.tabLayout;
                                        ViewPager2 pager2 = (ViewPager2) itemDiyComponentsBinding2.viewPager;
                                        TabLayoutMediator TM = new TabLayoutMediator(tabLayout, pager2, true, tabConfigurator);
                                        TM.attach();
                                    }
                                }
                            }
                            // categoryKey is loaded from OyIbF7L6XB.OooOOO0. The entry under
                            // pref_key_redirection is then removed from PreferenceStore, whether
                            // or not a key was found.
                            host.categoryKey = OyIbF7L6XB.OooOOO0(RemoteConfigUtils.resolveContext(host.getContext()));
                            Context context = RemoteConfigUtils.resolveContext(host.getContext());
                            LinkedHashMap map = PreferenceStore.entries;
                            PreferenceStore.remove(ResourceUtils.getString(R.string.pref_key_redirection, context));
                            // The pager jumps to a requested category only when the key has text
                            // and the list is non-empty. Example: for categories [A, B, C],
                            // findCategory returning B gives index 1, so the pager moves to page 1
                            // without animation. A match at index 0 is already shown, and -1 (no
                            // match) leaves page 0.
                            if (AppEventsHelper.hasText(host.categoryKey)) {
                                Collection categories = (Collection) host.categories;
                                if (!(categories == null || categories.isEmpty())) {
                                    int i;
                                    ThemeCategory selected = host.findCategory();
                                    List list = host.categories;
                                    if (list != null) {
                                        i = list.indexOf(selected);
                                    } else {
                                        i = 0;
                                    }
                                    if (i > 0) {
                                        itemDiyComponentsBinding = host.binding;
                                        if (itemDiyComponentsBinding != null) {
                                            ((ViewPager2) itemDiyComponentsBinding.viewPager).setCurrentItem(i, false);
                                        }
                                    }
                                    // The key is cleared after use so the jump happens once; it
                                    // stays set if the list was empty.
                                    host.categoryKey = null;
                                }
                            }
                        }
                    }
                }
                // This reset runs for every response that passed the status and list checks, even
                // when the activity was missing or finishing or the pager already existed.
                com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding itemDiyComponentsBinding3 = host.binding;
                if (itemDiyComponentsBinding3 != null) {
                    com.selrabex.fotoaikeyboard.views.ViewUtils.hide((ShimmerFrameLayout) itemDiyComponentsBinding3.shimmerLayout);
                }
                itemDiyComponentsBinding3 = host.binding;
                if (itemDiyComponentsBinding3 != null) {
                    ((ShimmerFrameLayout) itemDiyComponentsBinding3.shimmerLayout).stopShimmer();
                }
                ContinueLayoutBinding continueLayoutBinding = host.noDataBinding;
                ConstraintLayout root;
                if (!(continueLayoutBinding == null || (root = continueLayoutBinding.root) == null)) {
                    com.selrabex.fotoaikeyboard.views.ViewUtils.hide(root);
                }
                com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding itemDiyComponentsBinding4 = host.binding;
                if (itemDiyComponentsBinding4 != null) {
                    com.selrabex.fotoaikeyboard.views.ViewUtils.show((ViewPager2) itemDiyComponentsBinding4.viewPager);
                }
                return unit;
            }
            default: {
                // Any kind other than 0 or 1 lands here with a possibly null Throwable.
                Throwable error = (Throwable) obj;
                // The error screen appears only for a non-null error, while no pager adapter has
                // been built and the no-data layout exists. Once categories have loaded, later
                // errors change nothing and the pager stays.
                if (!(error == null || host.pageListener != null || host.noDataBinding == null)) {
                    ContinueLayoutBinding continueLayoutBinding = host.noDataBinding;
                    com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding itemDiyComponentsBinding5 = host.binding;
                    if (itemDiyComponentsBinding5 != null) {
                        com.selrabex.fotoaikeyboard.views.ViewUtils.hide((ShimmerFrameLayout) itemDiyComponentsBinding5.shimmerLayout);
                    }
                    itemDiyComponentsBinding5 = host.binding;
                    if (itemDiyComponentsBinding5 != null) {
                        ((ShimmerFrameLayout) itemDiyComponentsBinding5.shimmerLayout).stopShimmer();
                    }
                    View view = continueLayoutBinding.root;
                    Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                    com.selrabex.fotoaikeyboard.views.ViewUtils.show(view);
                    // Making the root clickable lets it consume touches on the error screen
                    // instead of passing them to views beneath.
                    view.setClickable(true);
                    com.selrabex.fotoaikeyboard.views.ViewUtils.show((ConstraintLayout) continueLayoutBinding.errorLayout);
                    // The icon, the texts and hiding the pager depend on the fragment being
                    // visible and AppUtils.isFragmentAlive agreeing. Otherwise the layout shows
                    // with whatever texts it already had and the pager stays visible.
                    if (host.isVisible() && AppUtils.isFragmentAlive(host)) {
                        FragmentActivity activity2 = host.getActivity();
                        if (activity2 != null) {
                            boolean isOffline;
                            // Only UnknownHostException and its subclasses count as offline. Every
                            // other Throwable type gets the server-error image and texts.
                            if (error instanceof UnknownHostException) {
                                isOffline = true;
                            } else {
                                isOffline = false;
                            }
                            AppCompatImageView appCompatImageView = (AppCompatImageView) continueLayoutBinding.errorImage;
                            TextView titleView = (AppCompatTextView) continueLayoutBinding.titleText;
                            TextView descriptionView = (AppCompatTextView) continueLayoutBinding.descriptionText;
                            if (isOffline) {
                                appCompatImageView.setImageResource(R.drawable.ic_no_internet);
                                titleView.setText(ResourceUtils.getString(R.string.no_internet_title, activity2));
                                descriptionView.setText(ResourceUtils.getString(R.string.no_internet_description, activity2));
                            } else {
                                appCompatImageView.setImageResource(R.drawable.ic_no_data_server);
                                titleView.setText(ResourceUtils.getString(R.string.no_server_error_title, activity2));
                                descriptionView.setText(ResourceUtils.getString(R.string.no_server_error_description, activity2));
                            }
                        }
                        // Hiding the pager runs even when getActivity() is null, as long as the
                        // visibility check above passed.
                        com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding itemDiyComponentsBinding6 = host.binding;
                        if (itemDiyComponentsBinding6 != null) {
                            com.selrabex.fotoaikeyboard.views.ViewUtils.hide((ViewPager2) itemDiyComponentsBinding6.viewPager);
                        }
                    }
                }
                return unit;
            }
        }
    }
}
