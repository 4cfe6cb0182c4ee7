/*
 * Serves as one Kotlin Function1 callback for a WallpaperFragment. The integer passed at
 * construction picks the branch, so each instance always does the same job. No branch keeps state
 * of its own: each one reads and changes the fragment's shared fields, which are binding,
 * noDataBinding, imageLoadTarget and selectedCategory. The success branch builds the category
 * pager and tab mediator only while imageLoadTarget is null, and the error branch only shows its
 * panel under that same condition. The refresh branch resets the views and then asks the fragment
 * to load again.
 */
package com.selrabex.fotoaikeyboard.wallpaper2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.appevents.ResourceUtils;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.common.utilities.base.di.apiModels.AllWallpaperResponse;
import com.selrabex.emojikeyboard.presentation.wallpaper.activity.ImageGenerateActivity;
import com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding;
import com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.async2.NestedScrollChangeListener;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.tabs.TabLayoutMediator;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.wallpaper.CategoryPagerAdapter;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.net.UnknownHostException;
import java.util.Collection;
import java.util.List;

public final class WallpaperFragmentCallback implements Function1 {
    /**
     * Fixed at construction and read only by the switch in invoke, so an instance never changes
     * which branch it runs.
     */
    public final int kind;
    /**
     * Every branch works through this strong reference, so the callback keeps the fragment
     * reachable for as long as the callback itself is referenced.
     */
    public final WallpaperFragment fragment;

    public WallpaperFragmentCallback(WallpaperFragment this$0, int i) {
        this.kind = i;
        this.fragment = this$0;
    }

    // kind 0: AI wallpaper click, 1: wallpapers loaded, 2: load error, otherwise: refresh click
    @Override
    public final Object invoke(Object p0) {
        // Declared ahead of the switch so the success branch can assign it and test it in a single
        // condition.
        List<AllWallpaperResponse.WallpaperAndCategory.Category> category;
        switch (this.kind) {
            case 0:
                View it = (View) p0;
                // Throws if the clicked view is null. Both click branches demand a non-null
                // argument, while the response and error branches accept null.
                Intrinsics.checkNotNullParameter(it, "it");
                WallpaperFragment context = this.fragment;
                FragmentActivity activity = context.getActivity();
                Bundle bundle = null;
                // If the fragment is detached, both the event name and its parameter bundle stay
                // null, but logEvent is still called with those nulls.
                String string = activity != null ? ResourceUtils.getString(R.string.event_home_wallpaper, activity) : null;
                FragmentActivity activity2 = this.fragment.getActivity();
                if (activity2 != null) {
                    bundle = ResourceUtils.buildEventParams(activity2, new Pair[]{new Pair(Integer.valueOf(R.string.event_key_click), Integer.valueOf(R.string.event_ai_wallpaper))});
                }
                EventLogger.logEvent(bundle, string);
                FragmentActivity fragmentActivity2 = this.fragment.getActivity();
                if (fragmentActivity2 != null) {
                    Intent intent = new Intent(fragmentActivity2, (Class<?>) ImageGenerateActivity.class);
                    AppUtils.isAnimating = false;
                    // A negative request code means no onActivityResult callback is delivered, so
                    // the host activity effectively does a plain start of the generator screen.
                    fragmentActivity2.startActivityForResult(intent, -1, null);
                }
                return Unit.INSTANCE;
            case 1:
                AllWallpaperResponse it2 = (AllWallpaperResponse) p0;
                WallpaperFragment this$0 = this.fragment;
                boolean z = false;
                // A null response, or a status that is false or null, skips all UI work and only
                // returns Unit.
                if (it2 != null ? Intrinsics.areEqual(it2.getStatus(), Boolean.TRUE) : false) {
                    AllWallpaperResponse.WallpaperAndCategory data = it2.getData();
                    Collection collection = (Collection) (data != null ? data.getWallpapers() : null);
                    // A missing or empty wallpaper list is handled like a rejected response:
                    // nothing is shown or hidden.
                    if (collection != null && !collection.isEmpty()) {
                        AllWallpaperResponse.WallpaperAndCategory data1 = it2.getData();
                        if (data1 != null && (category = data1.getCategory()) != null && !category.isEmpty()) {
                            z = true;
                        }
                        // selectedCategory is replaced only when the new data also has categories.
                        // Otherwise the previously stored value, which may be null, goes to the
                        // adapter and tabs below.
                        if (z) {
                            this$0.selectedCategory = it2.getData();
                        }
                        AllWallpaperResponse.WallpaperAndCategory wallpaperAndCategory = this$0.selectedCategory;
                        // imageLoadTarget doubles as a set-up flag. Once an adapter exists, later
                        // valid responses skip rebuilding the pager and tabs and only update
                        // visibility.
                        if (this$0.imageLoadTarget == null) {
                            RecyclerFragmentBinding recyclerFragmentBinding = this$0.binding;
                            if (recyclerFragmentBinding != null) {
                                ViewPager2 viewPager2 = (ViewPager2) recyclerFragmentBinding.titleText;
                                // Detaching any previous adapter first means the new one starts on
                                // an empty pager.
                                viewPager2.setAdapter(null);
                                viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
                                FragmentManager childFragmentManager = this$0.getChildFragmentManager();
                                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                                androidx.lifecycle.Lifecycle lifecycle = this$0.getLifecycle();
                                Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                                CategoryPagerAdapter categoryPagerAdapter = new CategoryPagerAdapter(childFragmentManager, lifecycle, wallpaperAndCategory, it2);
                                this$0.imageLoadTarget = categoryPagerAdapter;
                                viewPager2.setAdapter(categoryPagerAdapter);
                                // With saving disabled, the view hierarchy neither saves nor
                                // restores this pager's own state.
                                viewPager2.setSaveEnabled(false);
                                // -1 is ViewPager2's default offscreen limit, which leaves
                                // off-screen pages to normal RecyclerView caching.
                                viewPager2.setOffscreenPageLimit(-1);
                            }
                            Activity activity3;
                            // Tabs are linked only while the host activity exists and is not
                            // finishing. This happens even if the binding check above skipped the
                            // adapter.
                            if ((activity3 = this$0.getActivity()) != null && !activity3.isFinishing()) {
                                RecyclerFragmentBinding recyclerFragmentBinding2 = this$0.binding;
                                if (recyclerFragmentBinding2 != null) {
                                    // Receives the fragment and the same category data that was
                                    // handed to the adapter.
                                    NestedScrollChangeListener nestedScrollChangeListener = new NestedScrollChangeListener(23, this$0, wallpaperAndCategory);
                                    TabLayout tabLayout = (TabLayout) recyclerFragmentBinding2.lineView;
                                    ViewPager2 viewPager22 = (ViewPager2) recyclerFragmentBinding2.titleText;
                                    new TabLayoutMediator(tabLayout, viewPager22, true, nestedScrollChangeListener).attach();
                                }
                            }
                        }
                        // Runs for every accepted response, first load or not. After it, the
                        // no-data panel is hidden and the pager is shown.
                        this$0.showLoadingShimmer();
                        ContinueLayoutBinding continueLayoutBinding = this$0.noDataBinding;
                        if (continueLayoutBinding != null) {
                            ConstraintLayout constraintLayout = continueLayoutBinding.root;
                            if (constraintLayout != null) {
                                ViewUtils.hide(constraintLayout);
                            }
                        }
                        RecyclerFragmentBinding recyclerFragmentBinding3 = this$0.binding;
                        if (recyclerFragmentBinding3 != null) {
                            ViewUtils.show((ViewPager2) recyclerFragmentBinding3.titleText);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Throwable it3 = (Throwable) p0;
                WallpaperFragment wallpaperFragment = this.fragment;
                // A null throwable is ignored. Errors are also ignored once a pager adapter
                // exists, so a failed reload leaves the already built pages in place.
                if (it3 != null && wallpaperFragment.imageLoadTarget == null) {
                    ContinueLayoutBinding continueLayoutBinding2 = wallpaperFragment.noDataBinding;
                    if (continueLayoutBinding2 != null) {
                        wallpaperFragment.showLoadingShimmer();
                        ConstraintLayout root = continueLayoutBinding2.root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        ViewUtils.show(root);
                        // A clickable root consumes touches, so taps on the error panel do not
                        // fall through to views underneath it.
                        root.setClickable(true);
                        ConstraintLayout clContinue = (ConstraintLayout) continueLayoutBinding2.clContinue;
                        Intrinsics.checkNotNullExpressionValue(clContinue, "clContinue");
                        ViewUtils.show(clContinue);
                        // Panel texts change and the pager is hidden only while the fragment is
                        // visible. Otherwise the panel appears with whatever text it already had
                        // and the pager keeps its visibility.
                        if (wallpaperFragment.isVisible()) {
                            FragmentActivity activity4 = wallpaperFragment.getActivity();
                            if (activity4 != null) {
                                // An UnknownHostException, which is raised when a host name cannot
                                // be resolved, selects the no-internet icon and texts. Any other
                                // throwable selects the server-error set; for example, a socket
                                // timeout lands in the else branch.
                                boolean z3 = it3 instanceof UnknownHostException;
                                // tvTitle receives the description string and extraView receives
                                // the title string, as the setText calls below show.
                                AppCompatTextView appCompatTextView = (AppCompatTextView) continueLayoutBinding2.tvTitle;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) continueLayoutBinding2.extraView;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) continueLayoutBinding2.ivIcon;
                                if (z3) {
                                    appCompatImageView.setImageResource(R.drawable.ic_no_internet);
                                    appCompatTextView2.setText(ResourceUtils.getString(R.string.no_internet_title, activity4));
                                    appCompatTextView.setText(ResourceUtils.getString(R.string.no_internet_description, activity4));
                                } else {
                                    appCompatImageView.setImageResource(R.drawable.ic_no_data_server);
                                    appCompatTextView2.setText(ResourceUtils.getString(R.string.no_server_error_title, activity4));
                                    appCompatTextView.setText(ResourceUtils.getString(R.string.no_server_error_description, activity4));
                                }
                            }
                            RecyclerFragmentBinding recyclerFragmentBinding4 = wallpaperFragment.binding;
                            if (recyclerFragmentBinding4 != null) {
                                ViewPager2 viewPager23 = (ViewPager2) recyclerFragmentBinding4.titleText;
                                // Null-checked before hiding, unlike the direct casts in the
                                // success and refresh branches.
                                if (viewPager23 != null) {
                                    ViewUtils.hide(viewPager23);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                View it4 = (View) p0;
                Intrinsics.checkNotNullParameter(it4, "it");
                WallpaperFragment wallpaperFragment2 = this.fragment;
                FragmentActivity activity5 = wallpaperFragment2.getActivity();
                if (activity5 != null) {
                    String eventName = ResourceUtils.getString(R.string.event_home_wallpaper, activity5);
                    // Logs a refresh action tagged with the no-internet category, whichever error
                    // panel was actually shown. Nothing is logged when no activity is attached.
                    EventLogger.logEvent(ResourceUtils.buildEventParams(activity5, new Pair[]{new Pair(Integer.valueOf(R.string.event_key_action), Integer.valueOf(R.string.event_refresh)), new Pair(Integer.valueOf(R.string.event_key_category), Integer.valueOf(R.string.event_no_internet))}), eventName);
                }
                // Puts the views into the same state a successful response leaves them in before
                // new data is requested: shimmer call, no-data panel hidden, pager shown.
                wallpaperFragment2.showLoadingShimmer();
                ContinueLayoutBinding continueLayoutBinding3 = wallpaperFragment2.noDataBinding;
                if (continueLayoutBinding3 != null) {
                    ConstraintLayout constraintLayout2 = continueLayoutBinding3.root;
                    if (constraintLayout2 != null) {
                        ViewUtils.hide(constraintLayout2);
                    }
                }
                RecyclerFragmentBinding recyclerFragmentBinding5 = wallpaperFragment2.binding;
                if (recyclerFragmentBinding5 != null) {
                    ViewUtils.show((ViewPager2) recyclerFragmentBinding5.titleText);
                }
                // Starts a new load and returns at once without waiting for its result.
                wallpaperFragment2.loadWallpapers();
                return Unit.INSTANCE;
        }
    }
}
