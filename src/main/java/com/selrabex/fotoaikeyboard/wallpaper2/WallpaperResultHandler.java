/*
 * Handles results for a WallpaperPagerFragment, dispatching on a kind fixed at construction: kind
 * 0 takes an AllWallpaperResponse, kind 1 a Throwable, and any other kind a clicked View. A usable
 * response fills a three-column grid, whose layout manager and adapter are created once and kept
 * in the fragment's gridLayoutManager and pagerState fields, and then hides the error layout. A
 * failure stops the shimmer, shows the error layout and hides the list. The click path logs an
 * analytics event, hides the error and starts a new load, undoing the failure state.
 */
package com.selrabex.fotoaikeyboard.wallpaper2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.common.utilities.base.di.apiModels.AllWallpaperResponse;
import com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding;
import com.selrabex.fotoaikeyboard.alertoffer.KeyboardItemBinding;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.kamoji.ClickHandler;
import kotlin.Pair;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.wallpaper.WallpaperAdapter;
import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.net.UnknownHostException;
import java.util.Collection;

/**
 * The argument passed to invoke must match the kind given here, or the cast in that branch throws.
 */
public final class WallpaperResultHandler implements Function1 {
    public final int kind;
    public final WallpaperPagerFragment fragment;

    public WallpaperResultHandler(WallpaperPagerFragment fragment, int i2) {
        this.kind = i2;
        this.fragment = fragment;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                AllWallpaperResponse allWallpaperResponse = (AllWallpaperResponse) obj;
                // Only a non-null response with status Boolean.TRUE and a non-empty wallpaper
                // collection is acted on. Any other response returns without touching loaded,
                // totalPages or the views.
                if (allWallpaperResponse != null ? Intrinsics.areEqual(allWallpaperResponse.getStatus(), Boolean.TRUE) : false) {
                    AllWallpaperResponse.WallpaperAndCategory data = allWallpaperResponse.getData();
                    Collection wallpapers = data != null ? data.getWallpapers() : null;
                    if (!(wallpapers == null || wallpapers.isEmpty())) {
                        Integer totalPage = allWallpaperResponse.getTotalPage();
                        // A null totalPage defaults to 1.
                        int intValue = totalPage != null ? totalPage.intValue() : 1;
                        WallpaperPagerFragment wallpaperPagerFragment = this.fragment;
                        wallpaperPagerFragment.totalPages = intValue;
                        wallpaperPagerFragment.loaded = false;
                        // pagerState holds the adapter and is set only while null, so its
                        // ClickHandler keeps the response it was first built with.
                        if (wallpaperPagerFragment.pagerState == null) {
                            ItemDiyComponentsBinding wallpaperListBinding = wallpaperPagerFragment.binding;
                            if (wallpaperListBinding != null) {
                                wallpaperPagerFragment.requireActivity();
                                // The layout manager is stored on the fragment as well as set on
                                // the RecyclerView: three columns, vertical, not reversed.
                                wallpaperPagerFragment.gridLayoutManager = new GridLayoutManager(wallpaperPagerFragment.requireActivity(), 3, 1, false);
                                RecyclerView recyclerView = (RecyclerView) wallpaperListBinding.recyclerView;
                                recyclerView.setLayoutManager(wallpaperPagerFragment.gridLayoutManager);
                                FragmentActivity requireContext = wallpaperPagerFragment.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(requireContext, "requireActivity(...)");
                                WallpaperAdapter wallpaperAdapter = new WallpaperAdapter(requireContext, new ClickHandler(1, wallpaperPagerFragment, allWallpaperResponse));
                                wallpaperPagerFragment.pagerState = wallpaperAdapter;
                                recyclerView.setAdapter(wallpaperAdapter);
                            }
                        }
                        WallpaperAdapter wallpaperAdapter2 = wallpaperPagerFragment.pagerState;
                        if (wallpaperAdapter2 != null) {
                            AllWallpaperResponse.WallpaperAndCategory data2 = allWallpaperResponse.getData();
                            // The wallpapers are read again from getData and submitted with the
                            // flag set to false.
                            wallpaperAdapter2.submitWithAiItem(data2 != null ? data2.getWallpapers() : null, false);
                        }
                        // On this path hideError runs only after a usable response has been
                        // submitted.
                        wallpaperPagerFragment.hideError();
                    }
                }
                return unit;
            case 1:
                Throwable th = (Throwable) obj;
                WallpaperPagerFragment wallpaperPagerFragment2 = this.fragment;
                // loaded is cleared even for a null throwable, and that is the only effect in that
                // case.
                wallpaperPagerFragment2.loaded = false;
                if (th != null) {
                    // With no error-layout binding, nothing besides loaded changes.
                    ContinueLayoutBinding contentAfter = wallpaperPagerFragment2.noDataBinding;
                    if (contentAfter != null) {
                        ItemDiyComponentsBinding contentMiddle = wallpaperPagerFragment2.binding;
                        if (contentMiddle != null) {
                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ((KeyboardItemBinding) contentMiddle.shimmerBinding).shimmerLayout;
                            shimmerFrameLayout.stopShimmer();
                            ViewUtils.hide(shimmerFrameLayout);
                        }
                        View root2 = contentAfter.root;
                        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                        ViewUtils.show(root2);
                        ViewUtils.show((ConstraintLayout) contentAfter.clContinue);
                        // Making the overlay clickable lets it consume taps instead of passing
                        // them to the list beneath.
                        root2.setClickable(true);
                        // The icon and texts are set only when the fragment has an activity, but
                        // the error layout is shown either way.
                        FragmentActivity activity = wallpaperPagerFragment2.getActivity();
                        if (activity != null) {
                            // UnknownHostException selects the no-internet texts, and every other
                            // throwable selects the server-error texts.
                            boolean z = th instanceof UnknownHostException;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) contentAfter.tvTitle;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) contentAfter.extraView;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) contentAfter.ivIcon;
                            if (z) {
                                appCompatImageView.setImageResource(R.drawable.ic_no_internet);
                                appCompatTextView2.setText(ResourceUtils.getString(R.string.no_internet_title, activity));
                                appCompatTextView.setText(ResourceUtils.getString(R.string.no_internet_description, activity));
                            } else {
                                appCompatImageView.setImageResource(R.drawable.ic_no_data_server);
                                appCompatTextView2.setText(ResourceUtils.getString(R.string.no_server_error_title, activity));
                                appCompatTextView.setText(ResourceUtils.getString(R.string.no_server_error_description, activity));
                            }
                        }
                        ItemDiyComponentsBinding wallpaperListBinding2 = wallpaperPagerFragment2.binding;
                        if (wallpaperListBinding2 != null) {
                            // Hiding the list leaves only the error layout visible.
                            ViewUtils.hide((RecyclerView) wallpaperListBinding2.recyclerView);
                        }
                    }
                }
                return unit;
            default:
                // Kotlin's parameter check throws NullPointerException if the click delivers null.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                final WallpaperPagerFragment wallpaperPagerFragment3 = this.fragment;
                FragmentActivity activity2 = wallpaperPagerFragment3.getActivity();
                if (activity2 != null) {
                    // The event name and parameters are string resource ids resolved against the
                    // activity. With no activity, no event is logged, but the reload below still
                    // runs.
                    String string = ResourceUtils.getString(R.string.event_home_wallpaper, activity2);
                    Pair[] eventParamArr = new Pair[2];
                    eventParamArr[0] = new Pair(Integer.valueOf(R.string.event_key_action), Integer.valueOf(R.string.event_refresh));
                    eventParamArr[1] = new Pair(Integer.valueOf(R.string.event_key_category), Integer.valueOf(R.string.event_no_data));
                    EventLogger.logEvent(ResourceUtils.buildEventParams(activity2, eventParamArr), string);
                }
                // hideError runs before loadWallpapers, so the error layout is cleared before the
                // new request starts.
                wallpaperPagerFragment3.hideError();
                wallpaperPagerFragment3.loadWallpapers();
                return unit;
        }
    }
}
