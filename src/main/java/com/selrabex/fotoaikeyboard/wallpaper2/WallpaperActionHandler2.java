/*
 * Routes one callback to one of several reactions on a WallpaperPageFragment, chosen by an integer
 * kind fixed at construction. Kinds 0 and 1 react to a clicked View, kind 2 to a list of AI
 * wallpapers, kind 3 to an AllWallpaperResponse, kind 4 to a Throwable, and any other kind to a
 * Boolean. The caller must pass an argument whose type matches the kind, or the cast in invoke
 * throws. Kinds 2 and 3 create their grid adapters on the fragment the first time data arrives and
 * reuse them afterwards. They also write the fragment's totalPages, loaded and loadState fields.
 */
package com.selrabex.fotoaikeyboard.wallpaper2;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.common.utilities.base.di.apiModels.AllWallpaperResponse;
import androidx.recyclerview.widget.ListAdapter;
import com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding;
import com.selrabex.fotoaikeyboard.alertoffer.KeyboardItemBinding;
import com.selrabex.fotoaikeyboard.callbacks.SwitchCallback;
import com.selrabex.fotoaikeyboard.callbacks4.LoadState;
import com.selrabex.fotoaikeyboard.dialog.ContentAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.kamoji.ClickHandler;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.themereel.ThemeReelBinding;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.wallpaper.WallpaperAdapter;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.net.UnknownHostException;
import java.util.Collection;
import java.util.List;

/**
 * The same class serves as several unrelated callbacks, so what invoke expects as its argument
 * depends only on the kind passed to the constructor.
 */
public final class WallpaperActionHandler2 implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 4 have their own cases, and every other value falls to
     * the Boolean case.
     */
    public final int kind;
    public final WallpaperPageFragment fragment;

    public WallpaperActionHandler2(WallpaperPageFragment fragment, int i2) {
        this.kind = i2;
        this.fragment = fragment;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function1
    public final Object invoke(Object obj) {
        // Every branch returns this same Unit singleton, which is how a Kotlin Function1 signals
        // that there is no result.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Kotlin's parameter check throws NullPointerException if the click delivers null,
                // so refreshUi and loadMore are not reached in that case.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                WallpaperPageFragment wallpaperPageFragment = this.fragment;
                wallpaperPageFragment.refreshUi();
                wallpaperPageFragment.loadMore();
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.fragment.onRetryClicked();
                return unit;
            case 2:
                // The cast and the null check fail fast when the argument is anything other than a
                // non-null List.
                List aiWallpapers = (List) obj;
                Intrinsics.checkNotNullParameter(aiWallpapers, "aiWallpapers");
                WallpaperPageFragment wallpaperPageFragment2 = this.fragment;
                if (!aiWallpapers.isEmpty()) {
                    ThemeReelBinding themeReelBinding = wallpaperPageFragment2.binding;
                    // A visibility other than 0 (View.VISIBLE) means the AI grid is hidden or
                    // gone, and only then is it shown.
                    if (themeReelBinding != null && ((RecyclerView) themeReelBinding.progressBar).getVisibility() != 0) {
                        ThemeReelBinding themeReelBinding2 = wallpaperPageFragment2.binding;
                        if (themeReelBinding2 != null) {
                            ViewUtils.show((RecyclerView) themeReelBinding2.progressBar);
                        }
                    }
                    // The AI adapter is built only while the field is null, and later lists reuse
                    // it. If binding is null no adapter is made, and the submit below is skipped.
                    if (wallpaperPageFragment2.contentAdapter == null) {
                        ThemeReelBinding themeReelBinding3 = wallpaperPageFragment2.binding;
                        if (themeReelBinding3 != null) {
                            // requireActivity throws IllegalStateException when the fragment has
                            // no activity, so the branch stops here before any view is changed.
                            wallpaperPageFragment2.requireActivity();
                            // Three columns, orientation 1 (GridLayoutManager.VERTICAL), not
                            // reversed.
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(wallpaperPageFragment2.requireActivity(), 3, 1, false);
                            RecyclerView recyclerView7 = (RecyclerView) themeReelBinding3.progressBar;
                            recyclerView7.setLayoutManager(gridLayoutManager);
                            Context requireContext = wallpaperPageFragment2.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireActivity(...)");
                            ContentAdapter contentAdapter = new ContentAdapter(requireContext, new SwitchCallback(wallpaperPageFragment2, 20));
                            wallpaperPageFragment2.contentAdapter = contentAdapter;
                            recyclerView7.setAdapter(contentAdapter);
                        }
                    }
                    ListAdapter contentAdapter2 = wallpaperPageFragment2.contentAdapter;
                    if (contentAdapter2 != null) {
                        // ListAdapter.submitList diffs the new list against the current one and
                        // replaces what is shown.
                        contentAdapter2.submitList(aiWallpapers);
                    }
                    ThemeReelBinding themeReelBinding4 = wallpaperPageFragment2.binding;
                    if (themeReelBinding4 != null) {
                        // There is data to show, so the empty-state layout is hidden.
                        ViewUtils.hide((ConstraintLayout) themeReelBinding4.textView);
                    }
                    // With more than six AI items, the regular grid and its container are hidden,
                    // the adapter reference is dropped and totalPages is reset to 0. For example,
                    // 7 items take this path, while 6 or fewer keep the regular grid visible and
                    // request another page.
                    if (aiWallpapers.size() > 6) {
                        ThemeReelBinding themeReelBinding5 = wallpaperPageFragment2.binding;
                        if (themeReelBinding5 != null) {
                            ViewUtils.hide((RecyclerView) themeReelBinding5.imageButton);
                        }
                        ThemeReelBinding themeReelBinding6 = wallpaperPageFragment2.binding;
                        if (themeReelBinding6 != null) {
                            ViewUtils.hide((LinearLayout) themeReelBinding6.container);
                        }
                        // Because kind 3 builds an adapter only while this field is null, clearing
                        // it makes the next response create a fresh WallpaperAdapter.
                        wallpaperPageFragment2.wallpaperAdapter = null;
                        wallpaperPageFragment2.totalPages = 0;
                    } else {
                        ThemeReelBinding themeReelBinding7 = wallpaperPageFragment2.binding;
                        if (themeReelBinding7 != null) {
                            ViewUtils.show((RecyclerView) themeReelBinding7.imageButton);
                        }
                        ThemeReelBinding themeReelBinding8 = wallpaperPageFragment2.binding;
                        if (themeReelBinding8 != null) {
                            ViewUtils.show((LinearLayout) themeReelBinding8.container);
                        }
                        wallpaperPageFragment2.loadMore();
                    }
                } else {
                    // For an empty list the AI grid is hidden, the regular grid and the
                    // empty-state layout are shown, and paging continues through loadMore.
                    ThemeReelBinding themeReelBinding9 = wallpaperPageFragment2.binding;
                    if (themeReelBinding9 != null) {
                        ViewUtils.hide((RecyclerView) themeReelBinding9.progressBar);
                    }
                    ThemeReelBinding themeReelBinding10 = wallpaperPageFragment2.binding;
                    if (themeReelBinding10 != null) {
                        ViewUtils.show((RecyclerView) themeReelBinding10.imageButton);
                    }
                    ThemeReelBinding themeReelBinding11 = wallpaperPageFragment2.binding;
                    if (themeReelBinding11 != null) {
                        ViewUtils.show((ConstraintLayout) themeReelBinding11.textView);
                    }
                    wallpaperPageFragment2.loadMore();
                }
                return unit;
            case 3:
                AllWallpaperResponse allWallpaperResponse = (AllWallpaperResponse) obj;
                // A null response, or a status that is anything but Boolean.TRUE (including null),
                // counts as a failure.
                boolean areEqual = allWallpaperResponse != null ? Intrinsics.areEqual(allWallpaperResponse.getStatus(), Boolean.TRUE) : false;
                WallpaperPageFragment wallpaperPageFragment3 = this.fragment;
                if (areEqual) {
                    AllWallpaperResponse.WallpaperAndCategory data = allWallpaperResponse.getData();
                    Collection wallpapers = data != null ? data.getWallpapers() : null;
                    // A missing or empty wallpaper collection is also recorded as ERROR, and
                    // refreshUi is not called.
                    if (wallpapers != null && !wallpapers.isEmpty()) {
                        Integer totalPage = allWallpaperResponse.getTotalPage();
                        // A missing page count defaults to 1; for example, a null totalPage gives
                        // totalPages 1.
                        wallpaperPageFragment3.totalPages = totalPage != null ? totalPage.intValue() : 1;
                        // loaded is cleared only for a usable response here. Kind 4 clears it on
                        // failure, but a false status or an empty collection leaves it unchanged.
                        wallpaperPageFragment3.loaded = false;
                        if (wallpaperPageFragment3.wallpaperAdapter == null) {
                            ThemeReelBinding themeReelBinding12 = wallpaperPageFragment3.binding;
                            if (themeReelBinding12 != null) {
                                wallpaperPageFragment3.requireActivity();
                                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(wallpaperPageFragment3.requireActivity(), 3, 1, false);
                                RecyclerView recyclerView8 = (RecyclerView) themeReelBinding12.imageButton;
                                recyclerView8.setLayoutManager(gridLayoutManager2);
                                Context requireContext2 = wallpaperPageFragment3.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireActivity(...)");
                                // The ClickHandler captures this response object. Since the
                                // adapter is created only while the field is null, later responses
                                // do not replace the one captured here.
                                WallpaperAdapter wallpaperAdapter = new WallpaperAdapter(requireContext2, new ClickHandler(3, wallpaperPageFragment3, allWallpaperResponse));
                                wallpaperPageFragment3.wallpaperAdapter = wallpaperAdapter;
                                recyclerView8.setAdapter(wallpaperAdapter);
                            }
                        }
                        WallpaperAdapter wallpaperAdapter2 = wallpaperPageFragment3.wallpaperAdapter;
                        if (wallpaperAdapter2 != null) {
                            AllWallpaperResponse.WallpaperAndCategory data2 = allWallpaperResponse.getData();
                            // The wallpapers are read from getData again and handed over with the
                            // flag set to false.
                            wallpaperAdapter2.submitWithAiItem(data2 != null ? data2.getWallpapers() : null, false);
                        }
                        // LOADED is recorded before refreshUi runs, whereas the two failure paths
                        // below set ERROR without refreshing.
                        wallpaperPageFragment3.loadState = LoadState.LOADED;
                        wallpaperPageFragment3.refreshUi();
                    } else {
                        wallpaperPageFragment3.loadState = LoadState.ERROR;
                    }
                } else {
                    wallpaperPageFragment3.loadState = LoadState.ERROR;
                }
                return unit;
            case 4:
                Throwable th = (Throwable) obj;
                WallpaperPageFragment wallpaperPageFragment4 = this.fragment;
                // loaded is cleared even when the throwable is null, and in that case nothing else
                // changes.
                wallpaperPageFragment4.loaded = false;
                if (th != null) {
                    wallpaperPageFragment4.loadState = LoadState.ERROR;
                    // Without the error-layout binding, only loadState changes, and the shimmer
                    // and progress views stay as they are.
                    ContinueLayoutBinding contentAfter = wallpaperPageFragment4.continueBinding;
                    if (contentAfter != null) {
                        ThemeReelBinding themeReelBinding13 = wallpaperPageFragment4.binding;
                        if (themeReelBinding13 != null) {
                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ((KeyboardItemBinding) themeReelBinding13.swipeTipIndicator).root;
                            shimmerFrameLayout.stopShimmer();
                            ViewUtils.hide(shimmerFrameLayout);
                        }
                        ThemeReelBinding themeReelBinding14 = wallpaperPageFragment4.binding;
                        if (themeReelBinding14 != null) {
                            ViewUtils.hide((ProgressBar) themeReelBinding14.auxView);
                        }
                        View root2 = contentAfter.root;
                        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                        ViewUtils.show(root2);
                        // A clickable overlay consumes taps rather than letting them reach the
                        // views beneath it.
                        root2.setClickable(true);
                        ViewUtils.show((ConstraintLayout) contentAfter.clContinue);
                        // The icon and texts are filled only while the fragment is visible and
                        // AppUtils.isFragmentAlive returns true. Otherwise the layout is shown
                        // with whatever content it already holds.
                        if (!wallpaperPageFragment4.isVisible() ? false : AppUtils.isFragmentAlive(wallpaperPageFragment4)) {
                            // UnknownHostException, a failed host-name lookup, selects the
                            // no-internet texts, and every other throwable selects the
                            // server-error texts.
                            boolean z = th instanceof UnknownHostException;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) contentAfter.tvTitle;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) contentAfter.extraView;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) contentAfter.ivIcon;
                            if (z) {
                                appCompatImageView.setImageResource(R.drawable.ic_no_internet);
                                Context context = wallpaperPageFragment4.getContext();
                                // getContext returns null once the fragment is detached, and then
                                // the text is set to null.
                                appCompatTextView2.setText(context != null ? ResourceUtils.getString(R.string.no_internet_title, context) : null);
                                Context context2 = wallpaperPageFragment4.getContext();
                                appCompatTextView.setText(context2 != null ? ResourceUtils.getString(R.string.no_internet_description, context2) : null);
                            } else {
                                appCompatImageView.setImageResource(R.drawable.ic_no_data_server);
                                Context context3 = wallpaperPageFragment4.getContext();
                                appCompatTextView2.setText(context3 != null ? ResourceUtils.getString(R.string.no_server_error_title, context3) : null);
                                Context context4 = wallpaperPageFragment4.getContext();
                                appCompatTextView.setText(context4 != null ? ResourceUtils.getString(R.string.no_server_error_description, context4) : null);
                            }
                        }
                    }
                }
                return unit;
            default:
                // Unboxing throws NullPointerException for null and ClassCastException for a
                // non-Boolean. A false value does nothing.
                if (((Boolean) obj).booleanValue()) {
                    this.fragment.retry();
                }
                return unit;
        }
    }
}
