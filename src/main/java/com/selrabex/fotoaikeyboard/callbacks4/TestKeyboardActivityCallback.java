/*
 * Handles callbacks for the test-keyboard screen, with nine branches picked by `type`. A category
 * response sets the first category and page 1 in the view model's params, then starts a theme
 * fetch. A theme response lazily builds the adapter and grid, submits at most 10 themes and
 * toggles list and `secondView` visibility. Theme errors clear the list only on the first page. A
 * theme tap logs an event and launches a reel activity with the current list serialized by Gson.
 * Font results and errors are posted to the UI thread, and the back and error branches delegate to
 * `ActivityCommandTask`. All branches share the activity's `binding`, `themeAdapter`, `totalPages`
 * and view model.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.di.apiModels.ThemeCategory;
import com.selrabex.common.utilities.base.di.apiModels.ThemeCategoryData;
import com.selrabex.common.utilities.base.di.apiModels.ThemeCategoryResponse;
import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.diy.presentation.diy.ui.EKTestKeyboardActivity;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController;
import com.selrabex.fotoaikeyboard.binding2.ListLayoutBinding;
import kotlin.collections.EmptyList;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import kotlin.Pair;
import kotlin.Unit;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.recycler.ThemeItemAnimator;
import com.selrabex.fotoaikeyboard.recycler.ThemeSpanSizeLookup;
import com.selrabex.fotoaikeyboard.tasks2.SpawnRunnable;
import com.selrabex.fotoaikeyboard.theme.ThemeAdapter;
import com.selrabex.fotoaikeyboard.theme2.FetchThemeDetails;
import com.selrabex.fotoaikeyboard.theme2.ThemesViewModel;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import androidx.core.os.BundleKt;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class TestKeyboardActivityCallback implements Function1 {

    /**
     * 0–7 pick the matching case and any other value falls to the default error branch. Each
     * branch casts the argument to its own expected type without checking, so passing the wrong
     * type throws `ClassCastException`.
     */
    public final int type;

    public final EKTestKeyboardActivity activity;

    public TestKeyboardActivityCallback(EKTestKeyboardActivity eKTestKeyboardActivity, int i) {
        this.type = i;
        this.activity = eKTestKeyboardActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        Object obj2;
        String categoryId;
        obj2 = Unit.INSTANCE;
        EKTestKeyboardActivity activity = this.activity;
        switch (this.type) {
            case 0:
                ThemeCategoryResponse themeCategoryResponse = (ThemeCategoryResponse) obj;
                int i = EKTestKeyboardActivity.DEFAULT_INT;
                // Goes on only when the activity is alive and the status is exactly
                // `Boolean.TRUE`. A null response, or a null or false status, does nothing at all.
                if (AppUtils.isActivityAlive(activity) && Intrinsics.areEqual(themeCategoryResponse != null ? themeCategoryResponse.getStatus() : null, Boolean.TRUE)) {
                    activity.getClass();
                    if (AppUtils.isActivityAlive(activity)) {
                        ListLayoutBinding listLayoutBinding = activity.binding;
                        if (listLayoutBinding != null) {
                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) listLayoutBinding.sixthView;
                            // The shimmer is started only if it is not already running, so a
                            // repeated category response does not restart it or toggle the views
                            // again.
                            if (!shimmerFrameLayout.isShimmerStarted()) {
                                shimmerFrameLayout.startShimmer();
                                ViewUtils.show(shimmerFrameLayout);
                                // The theme list is hidden while the shimmer placeholder is
                                // visible; case 4 later decides whether the list is shown again.
                                ViewUtils.hide((RecyclerView) listLayoutBinding.fifthView);
                            }
                        }
                    }
                    // Stays empty when any link in response, data, category list, first element or
                    // `_id` is null. For example, an empty category list sends category "".
                    String str2 = "";
                    ThemeCategoryData categoryData;
                    List<ThemeCategory> category;
                    ThemeCategory themeCategory;
                    String _id;
                    if (!(themeCategoryResponse == null || (categoryData = themeCategoryResponse.getData()) == null || (category = categoryData.getCategory()) == null || (themeCategory = CollectionsKt.firstOrNull(category)) == null || (_id = themeCategory.get_id()) == null)) {
                        str2 = _id;
                    }
                    ThemesViewModel viewModel = activity.getViewModel();
                    Context context = activity.mContext;
                    // The map held by `paramsFlow` is changed in place and then set back. The
                    // category key gets the first category id and the page key is reset to 1, so
                    // paging restarts for the new category.
                    if (viewModel != null) {
                        Intrinsics.checkNotNullParameter(context, "mContext");
                        StateFlow paramsFlow = viewModel.paramsFlow;
                        Map params = (Map) paramsFlow.getValue();
                        params.put(context.getString(R.string.api_key_category), str2);
                        params.put(context.getString(R.string.api_key_page), 1);
                        ((kotlinx.coroutines.flow.MutableStateFlow) paramsFlow).setValue(params);
                    }
                    ThemesViewModel viewModel2 = activity.getViewModel();
                    if (viewModel2 != null) {
                        // Launched only after the params are written, and skipped when the view
                        // model is null.
                        viewModel2.launchRequest(context, new FetchThemeDetails(viewModel2, context, null));
                    }
                }
                return obj2;
            case 1:
                ThemeResponse.Data data = (ThemeResponse.Data) obj;
                Context context2 = activity.mContext;
                // The event value is the `p_` resource text or the `s_` resource text followed by
                // the theme name. When `data` or its name is null, `StringBuilder` appends the
                // text "null".
                String eventKeyName = ResourceUtils.getString(R.string.event_key_name, context2);
                // Only `Boolean.TRUE` counts as premium; null data or a null `isPremium` takes the
                // `s_` branch.
                if (Intrinsics.areEqual(data != null ? data.isPremium() : null, Boolean.TRUE)) {
                    StringBuilder premiumName = new StringBuilder().append(ResourceUtils.getString(R.string.p_, context2));
                    premiumName.append(data != null ? data.getName() : null);
                    str = premiumName.toString();
                } else {
                    StringBuilder standardName = new StringBuilder().append(ResourceUtils.getString(R.string.s_, context2));
                    standardName.append(data != null ? data.getName() : null);
                    str = standardName.toString();
                }
                EventLogger.logEvent(context2, R.string.event_key_theme_view, BundleKt.bundleOf(new Pair(eventKeyName, str)));
                // The view event above is logged even when the activity is gone; only the
                // navigation depends on it being alive.
                if (AppUtils.isActivityAlive(activity)) {
                    if (data != null) {
                        data.getName();
                    }
                    Boolean isHot = data != null ? data.isHot() : null;
                    if (data == null || (categoryId = data.getId()) == null) {
                        categoryId = "";
                    }
                    // A hot theme opens one reel activity class and every other theme, including a
                    // null `isHot`, opens the other. The class is set by name within this app's
                    // package.
                    String str3 = Intrinsics.areEqual(isHot, Boolean.TRUE) ? "com.selrabex.emojikeyboard.presentation.theme_reel.EKThemeReelActivity" : "com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeReelActivity";
                    Intent className = new Intent().setClassName(activity.mContext.getPackageName(), str3);
                    Intrinsics.checkNotNullExpressionValue(className, "setClassName(...)");
                    // The theme id extra falls back to "" when `data` or its id is null.
                    className.putExtra(ResourceUtils.getString(R.string.api_key_theme_id, activity), categoryId);
                    Gson jsonParser = new Gson();
                    ThemeAdapter themeAdapter = activity.themeAdapter;
                    List themeList = null;
                    if (themeAdapter != null) {
                        // The adapter's current list is converted for Gson. With no adapter
                        // `themeList` stays null, and `Gson.toJson(null)` yields the text "null".
                        List currentList = themeAdapter.getDiffer().getCurrentList();
                        themeList = ListUtils.toMutableList((Iterable) currentList);
                    }
                    className.putExtra("theme_list_data", jsonParser.toJson(themeList));
                    // Category and color ids are always sent empty from this screen.
                    className.putExtra("category_id", "");
                    className.putExtra("color_id", "");
                    ThemesViewModel viewModel3 = activity.getViewModel();
                    // Falls back to page 1 when there is no view model. `totalPages` is whatever
                    // the last successful case-4 response stored.
                    className.putExtra("current_page", viewModel3 != null ? viewModel3.getPageNumber(context2) : 1);
                    className.putExtra("total_pages", activity.totalPages);
                    ActivityResultLauncher activityResultRegistration = activity.themeLauncher;
                    // If `themeLauncher` is not set, nothing is launched and the tap has only
                    // logged the event.
                    if (activityResultRegistration != null) {
                        activityResultRegistration.launch(className);
                    }
                }
                return obj2;
            case 2:
                List list = (List) obj;
                int i3 = EKTestKeyboardActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(list, "fontsList");
                if (AppUtils.isActivityAlive(activity)) {
                    // The font list is handed to the UI thread through `SpawnRunnable`; nothing
                    // happens if the activity is no longer alive.
                    activity.runOnUiThread(new SpawnRunnable(17, list, activity));
                }
                return obj2;
            case 3:
                Throwable th = (Throwable) obj;
                int i4 = EKTestKeyboardActivity.DEFAULT_INT;
                if (AppUtils.isActivityAlive(activity)) {
                    // The error is handed to the UI thread the same way, again only while the
                    // activity is alive.
                    activity.runOnUiThread(new SpawnRunnable(18, th, activity));
                }
                return obj2;
            case 4:
                ThemeResponse themeResponse = (ThemeResponse) obj;
                int i5 = EKTestKeyboardActivity.DEFAULT_INT;
                if (AppUtils.isActivityAlive(activity)) {
                    // Loading stops before the status is checked, so both the success and failure
                    // branches end the loading state.
                    activity.stopLoading();
                    if (themeResponse != null && Intrinsics.areEqual(themeResponse.getStatus(), Boolean.TRUE)) {
                        Integer totalPage = themeResponse.getTotalPage();
                        // A missing total-page count is stored as 0.
                        activity.totalPages = totalPage != null ? totalPage.intValue() : 0;
                        // The adapter and grid are built once, on the first successful response,
                        // and reused afterwards. The adapter gets a type-1 instance of this class
                        // as its callback, and that branch expects `ThemeResponse.Data`.
                        if (activity.themeAdapter == null && AppUtils.isActivityAlive(activity)) {
                            TestKeyboardActivityCallback testKeyboardActivityCallback = new TestKeyboardActivityCallback(activity, 1);
                            EKTestKeyboardActivity eKTestKeyboardActivity = activity.mContext;
                            activity.themeAdapter = new ThemeAdapter(eKTestKeyboardActivity, false, testKeyboardActivityCallback, null);
                            ListLayoutBinding listLayoutBinding2 = activity.binding;
                            if (listLayoutBinding2 != null) {
                                RecyclerView recyclerView = (RecyclerView) listLayoutBinding2.fifthView;
                                // Two columns, orientation 1 (`RecyclerView.VERTICAL`), not
                                // reversed.
                                activity.gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), 2, 1, false);
                                recyclerView.setItemAnimator(new ThemeItemAnimator());
                                recyclerView.setLayoutManager(activity.gridLayoutManager);
                                // The layout manager is attached before the adapter, and the span
                                // lookup is set once the manager exists.
                                recyclerView.setAdapter(activity.themeAdapter);
                                GridLayoutManager gridLayoutManager = activity.gridLayoutManager;
                                if (gridLayoutManager != null) {
                                    gridLayoutManager.setSpanSizeLookup(new ThemeSpanSizeLookup(1));
                                }
                            }
                        }
                        List emptyList3 = EmptyList.INSTANCE;
                        List<ThemeResponse.Data> data2 = themeResponse.getData();
                        List emptyList;
                        if (data2 != null) {
                            // Only the first 10 themes are submitted: a page of 25 submits 10, and
                            // null data submits an empty list.
                            emptyList = CollectionsKt.take((Iterable) data2, 10);
                        } else {
                            emptyList = emptyList3;
                        }
                        // Emptiness is captured here to choose the visibility branch below.
                        boolean isEmpty = emptyList.isEmpty();
                        ThemeAdapter themeAdapter2 = activity.themeAdapter;
                        if (themeAdapter2 != null) {
                            if (!emptyList.isEmpty()) {
                                emptyList3 = emptyList;
                            }
                            themeAdapter2.submitList(emptyList3);
                        }
                        // With items the list is shown. `secondView`, which case 5 shows on a
                        // first-page error, is hidden in both branches, so an empty success shows
                        // neither view.
                        if (!isEmpty) {
                            ListLayoutBinding listLayoutBinding3 = activity.binding;
                            if (listLayoutBinding3 != null) {
                                ViewUtils.show((RecyclerView) listLayoutBinding3.fifthView);
                            }
                            ListLayoutBinding listLayoutBinding4 = activity.binding;
                            if (listLayoutBinding4 != null) {
                                ViewUtils.hide((ConstraintLayout) listLayoutBinding4.secondView);
                            }
                        } else {
                            ListLayoutBinding listLayoutBinding5 = activity.binding;
                            if (listLayoutBinding5 != null) {
                                ViewUtils.hide((RecyclerView) listLayoutBinding5.fifthView);
                            }
                            ListLayoutBinding listLayoutBinding6 = activity.binding;
                            if (listLayoutBinding6 != null) {
                                ViewUtils.hide((ConstraintLayout) listLayoutBinding6.secondView);
                            }
                        }
                    } else {
                        // A null response or a non-TRUE status clears the adapter and hides both
                        // the list and `secondView`.
                        ThemeAdapter themeAdapter3 = activity.themeAdapter;
                        if (themeAdapter3 != null) {
                            themeAdapter3.submitList(null);
                        }
                        ListLayoutBinding listLayoutBinding7 = activity.binding;
                        if (listLayoutBinding7 != null) {
                            ViewUtils.hide((RecyclerView) listLayoutBinding7.fifthView);
                        }
                        ListLayoutBinding listLayoutBinding8 = activity.binding;
                        if (listLayoutBinding8 != null) {
                            ViewUtils.hide((ConstraintLayout) listLayoutBinding8.secondView);
                        }
                    }
                }
                return obj2;
            case 5:
                Throwable th2 = (Throwable) obj;
                int i6 = EKTestKeyboardActivity.DEFAULT_INT;
                // Unlike case 4, loading is stopped even when the activity is no longer alive or
                // the throwable is null.
                activity.stopLoading();
                if (AppUtils.isActivityAlive(activity) && th2 != null) {
                    ThemesViewModel viewModel4 = activity.getViewModel();
                    // Only on the first page is the list cleared and `secondView` shown; a missing
                    // view model counts as page 1. An error on page 2 or later leaves already
                    // loaded themes in place.
                    if ((viewModel4 != null ? viewModel4.getPageNumber(activity.mContext) : 1) <= 1) {
                        ThemeAdapter themeAdapter4 = activity.themeAdapter;
                        if (themeAdapter4 != null) {
                            themeAdapter4.submitList(null);
                        }
                        RecyclerView recyclerView2;
                        ListLayoutBinding listLayoutBinding9 = activity.binding;
                        if (listLayoutBinding9 != null && (recyclerView2 = (RecyclerView) listLayoutBinding9.fifthView) != null) {
                            ViewUtils.hide(recyclerView2);
                        }
                        ConstraintLayout constraintLayout;
                        ListLayoutBinding listLayoutBinding10 = activity.binding;
                        if (listLayoutBinding10 != null && (constraintLayout = (ConstraintLayout) listLayoutBinding10.secondView) != null) {
                            ViewUtils.show(constraintLayout);
                        }
                    }
                }
                return obj2;
            case 6:
                OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                int i7 = EKTestKeyboardActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                ActivityCommandTask activityCommandTask = new ActivityCommandTask(activity, 0);
                Gson jsonParser2 = AutoIntAdController.interstitialHelper;
                // The back press shows the auto interstitial with `true`, handing it a type-0
                // `ActivityCommandTask` as the follow-up instead of finishing here.
                AutoIntAdController.showAutoInt(activity, R.string.activity_test_keyboard, true, activityCommandTask);
                return obj2;
            case 7:
                View it = (View) obj;
                int i8 = EKTestKeyboardActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(it, "it");
                // A click on the back view goes through the dispatcher, so it reaches a registered
                // case-6 callback just like a system back.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return obj2;
            default:
                Throwable th3 = (Throwable) obj;
                int i9 = EKTestKeyboardActivity.DEFAULT_INT;
                if (AppUtils.isActivityAlive(activity)) {
                    // Default branch: when the activity is alive, the error is handled by
                    // scheduling a type-1 `ActivityCommandTask` through `ConfigRepository`; the
                    // throwable itself is not passed on.
                    ConfigRepository.schedule(new ActivityCommandTask(activity, 1));
                }
                return obj2;
        }
    }
}
