/*
 * Packs five callbacks of the theme page fragment into one Function1, and the id given at
 * construction chooses which one runs. Id 0 handles a retry click by logging a refresh event and
 * reloading. Id 1 takes a theme response and builds or updates the two-column grid adapter. Id 2
 * handles a load error, and id 3 handles a tapped theme item; id 1 passes an id 3 instance to the
 * adapter for this. Any other id fills an Intent with the current theme list and paging state.
 * Every branch reads or writes fields of the owning fragment, such as binding, adapter,
 * layoutManager and page.
 */
package com.selrabex.fotoaikeyboard.adscroll;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.di.apiModels.ThemeCategory;
import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse;
import com.selrabex.fotoaikeyboard.callbacks6.ActionDispatcher;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import kotlin.collections.EmptyList;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.Pair;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.bindings.ShimmerLoadingBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.recycler.ThemeItemAnimator;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.ui.ViewUtilsKt;
import com.selrabex.fotoaikeyboard.theme2.ThemesViewModel;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ThemeStoreCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the branch of invoke and never changes for this instance.
     */
    public final int id;
    /**
     * Fragment whose views, adapter and paging fields the branches read and change.
     */
    public final ThemePageFragment owner;

    public ThemeStoreCallback(ThemePageFragment owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList filterNotNull;
        // Page number put into the Intent when the view model is absent.
        int i = 1;
        Unit unit = Unit.INSTANCE;
        ThemePageFragment themePageFragment = this.owner;
        // Stays null unless the response has a non-empty data list; otherwise it becomes EmptyList
        // before it is submitted.
        List list = null;
        // Each id selects one of the theme page's callbacks.
        switch (id) {
            case 0:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Clicks are ignored while the fragment is hidden or not alive, so neither the
                // event nor the reload runs.
                if (themePageFragment.isVisible() && AppUtils.isFragmentAlive(themePageFragment)) {
                    FragmentActivity activity = themePageFragment.getActivity();
                    if (activity != null) {
                        String noDataMessage = themePageFragment.noDataMessage;
                        // The category starts as the no-internet event. Any other message,
                        // including the no-data text or null, logs event_no_data instead.
                        int i3 = R.string.event_no_internet;
                        if (!Intrinsics.areEqual(noDataMessage, ResourceUtils.getString(R.string.event_no_internet, activity))) {
                            i3 = R.string.event_no_data;
                            Intrinsics.areEqual(noDataMessage, ResourceUtils.getString(R.string.event_no_data, activity));
                        }
                        String string = ResourceUtils.getString(R.string.event_home_theme, activity);
                        // Two parameters keyed by string resource ids: the action is the refresh
                        // text and the category is the chosen resource id.
                        Pair[] eventParamArr = new Pair[2];
                        Integer valueOf = Integer.valueOf(R.string.event_key_action);
                        String string2 = ResourceUtils.getString(R.string.event_refresh, activity);
                        eventParamArr[0] = new Pair(valueOf, string2);
                        Integer valueOf2 = Integer.valueOf(R.string.event_key_category);
                        Integer valueOf3 = Integer.valueOf(i3);
                        eventParamArr[1] = new Pair(valueOf2, valueOf3);
                        EventLogger.logEvent(ResourceUtils.buildEventParams(activity, eventParamArr), string);
                    }
                    // hideContent runs before loadThemes starts the new request.
                    themePageFragment.hideContent();
                    themePageFragment.loadThemes();
                }
                return unit;
            case 1:
                ThemeResponse themeResponse = (ThemeResponse) obj;
                // The progress bar is hidden for every response, even when the fragment is no
                // longer visible.
                ShimmerLoadingBinding shimmerLoadingBinding = themePageFragment.binding;
                if (shimmerLoadingBinding != null) {
                    ViewUtils.hide(shimmerLoadingBinding.progressBar);
                }
                if (themePageFragment.isVisible()) {
                    if (AppUtils.isFragmentAlive(themePageFragment)) {
                        if (themeResponse != null) {
                            Boolean status = themeResponse.getStatus();
                            Boolean bool = Boolean.TRUE;
                            // Only a status of exactly TRUE counts as success. A null or false
                            // status, or a null response, falls through to the clearing path
                            // below.
                            if (Intrinsics.areEqual(status, bool)) {
                                Integer totalPage = themeResponse.getTotalPage();
                                // A missing total page count is stored as 0, and the default
                                // branch later sends this value as total_pages.
                                themePageFragment.page = totalPage != null ? totalPage.intValue() : 0;
                                // The adapter, grid and listeners are built once, on the first
                                // successful response while the activity is alive; later responses
                                // reuse them.
                                if (themePageFragment.adapter == null && AppUtils.isActivityAlive(themePageFragment.getActivity())) {
                                    FragmentActivity requireActivity = themePageFragment.requireActivity();
                                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                                    // The remote ads configuration decides whether native ads are
                                    // enabled for this list.
                                    boolean equals = Boolean.valueOf(RemoteConfigUtils.fetchAdsControl().getController().getThemeScreen().getListNativeEnabled()).equals(bool);
                                    ThemeStoreCallback themeStoreCallback = new ThemeStoreCallback(themePageFragment, 3);
                                    AdLauncher adLauncher = new AdLauncher();
                                    themePageFragment.adapter = new com.selrabex.fotoaikeyboard.theme.ThemeAdapter(requireActivity, equals, themeStoreCallback, adLauncher);
                                    ShimmerLoadingBinding shimmerLoadingBinding2 = themePageFragment.binding;
                                    if (shimmerLoadingBinding2 != null) {
                                        RecyclerView recyclerView = shimmerLoadingBinding2.recyclerView;
                                        RemoteConfigUtils.ensureContext(recyclerView.getContext());
                                        // Two columns, orientation 1 (vertical), not reversed.
                                        themePageFragment.layoutManager = new GridLayoutManager(recyclerView.getContext(), 2, 1, false);
                                        recyclerView.setItemAnimator(new ThemeItemAnimator());
                                        recyclerView.setLayoutManager(themePageFragment.layoutManager);
                                        recyclerView.setAdapter(themePageFragment.adapter);
                                        ViewUtilsKt.addScrollListener(recyclerView, themePageFragment.layoutManager, null, new ActionDispatcher(7, themePageFragment, recyclerView));
                                        GridLayoutManager gridLayoutManager = themePageFragment.layoutManager;
                                        if (gridLayoutManager != null) {
                                            gridLayoutManager.setSpanSizeLookup(new com.selrabex.fotoaikeyboard.emojipanel.SpanSizeLookup(themePageFragment, 1));
                                        }
                                    }
                                }
                                // With needsReload set, the response replaces the whole list;
                                // otherwise it is appended as a further page.
                                if (themePageFragment.needsReload) {
                                    com.selrabex.fotoaikeyboard.theme.ThemeAdapter themeAdapter = themePageFragment.adapter;
                                    if (themeAdapter != null) {
                                        List<ThemeResponse.Data> data = themeResponse.getData();
                                        if (data != null) {
                                            List<ThemeResponse.Data> list2 = data.isEmpty() ^ true ? data : null;
                                            if (list2 != null) {
                                                list = list2;
                                            }
                                        }
                                        // Null or empty data submits an empty list, so a reload
                                        // with no items clears the grid.
                                        if (list == null) {
                                            list = EmptyList.INSTANCE;
                                        }
                                        themeAdapter.submitList(list);
                                    }
                                } else {
                                    com.selrabex.fotoaikeyboard.theme.ThemeAdapter themeAdapter2 = themePageFragment.adapter;
                                    if (themeAdapter2 != null) {
                                        List<ThemeResponse.Data> data2 = themeResponse.getData();
                                        // The append path submits through the adapter's differ
                                        // instead of calling the adapter's submitList.
                                        com.selrabex.fotoaikeyboard.diff.AsyncDiffer listDiffer = themeAdapter2.getDiffer();
                                        List currentList = listDiffer.getCurrentList();
                                        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                                        ArrayList arrayList = ListUtils.toArrayList(currentList);
                                        // insertAds receives the current item count and the page
                                        // data, or EmptyList when the data is null. For example,
                                        // with 20 items shown it receives 20 and the new page, and
                                        // its result is added after those 20 items.
                                        Collection collection = (Collection) themeAdapter2.insertAds(arrayList.size(), data2 != null ? data2 : EmptyList.INSTANCE);
                                        // An empty result leaves the list unchanged and submits
                                        // nothing.
                                        if (!collection.isEmpty()) {
                                            arrayList.addAll(collection);
                                            listDiffer.submitList(arrayList, null);
                                        }
                                    }
                                }
                                // On both the reload and append paths, hideContent runs and the
                                // list view is made visible.
                                themePageFragment.hideContent();
                                ShimmerLoadingBinding shimmerLoadingBinding3 = themePageFragment.binding;
                                if (shimmerLoadingBinding3 != null) {
                                    ViewUtils.show(shimmerLoadingBinding3.recyclerView);
                                }
                                return unit;
                            }
                        }
                        // Failure path: the adapter's list is cleared, updateThemes$default is
                        // called with no error and true, and the list view is hidden.
                        com.selrabex.fotoaikeyboard.theme.ThemeAdapter themeAdapter3 = themePageFragment.adapter;
                        if (themeAdapter3 != null) {
                            themeAdapter3.submitList(null);
                        }
                        ThemePageFragment.updateThemes$default(themePageFragment, null, true, 2);
                        ShimmerLoadingBinding shimmerLoadingBinding4 = themePageFragment.binding;
                        if (shimmerLoadingBinding4 != null) {
                            ViewUtils.hide(shimmerLoadingBinding4.recyclerView);
                        }
                    } else {
                        return unit;
                    }
                }
                return unit;
            case 2:
                // Error callback. Like id 1, it hides the progress bar before any visibility
                // check.
                Throwable th = (Throwable) obj;
                ShimmerLoadingBinding shimmerLoadingBinding5 = themePageFragment.binding;
                if (shimmerLoadingBinding5 != null) {
                    ViewUtils.hide(shimmerLoadingBinding5.progressBar);
                }
                if (themePageFragment.isVisible()) {
                    if (AppUtils.isFragmentAlive(themePageFragment) && th != null) {
                        ThemesViewModel themesViewModel = themePageFragment.getThemesViewModel();
                        // Only first-page errors are shown. A page number of 1 or less, or a
                        // missing view model counted as 1, calls updateThemes$default with the
                        // error; a failure on page 3 leaves the loaded items in place.
                        if ((themesViewModel != null ? themesViewModel.getPageNumber(RemoteConfigUtils.ensureContext(themePageFragment.getContext())) : 1) <= 1) {
                            ThemePageFragment.updateThemes$default(themePageFragment, th, false, 4);
                        }
                    }
                    return unit;
                }
                return unit;
            case 3:
                ThemeResponse.Data data3 = (ThemeResponse.Data) obj;
                // A tapped theme goes through showAutoInt. The last argument is an
                // ActionDispatcher holding the fragment and the tapped item.
                if (AppUtils.isFragmentAlive(themePageFragment)) {
                    com.google.gson.Gson interstitialHelper = com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController.interstitialHelper;
                    com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController.showAutoInt(themePageFragment.requireActivity(), R.string.fragment_themes, false, new ActionDispatcher(8, themePageFragment, data3));
                }
                return unit;
            default:
                // Receiver of the launch-intent builder; extras are added to it in place.
                Intent launchThemeActivity = (Intent) obj;
                Intrinsics.checkNotNullParameter(launchThemeActivity, "$this$launchThemeActivity");
                com.google.gson.Gson jsonConverter = new com.google.gson.Gson();
                // With no adapter, filterNotNull stays null and Gson writes the JSON text null.
                com.selrabex.fotoaikeyboard.theme.ThemeAdapter themeAdapter4 = themePageFragment.adapter;
                if (themeAdapter4 != null) {
                    List currentList2 = themeAdapter4.getDiffer().getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList2, "getCurrentList(...)");
                    // Null entries and entries with ad content are dropped, so only theme items
                    // are sent. For example, 10 themes with 2 ads between them yield 10 entries.
                    Iterable filterNotNull2 = CollectionsKt.filterNotNull(currentList2);
                    filterNotNull = new ArrayList();
                    Iterator it2 = filterNotNull2.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        if (((ThemeResponse.Data) next).getAdContent() == null) {
                            filterNotNull.add(next);
                        }
                    }
                } else {
                    filterNotNull = null;
                }
                launchThemeActivity.putExtra("theme_list_data", jsonConverter.toJson(filterNotNull));
                ThemeCategory themeCategory = themePageFragment.category;
                // category_id is null when no category is set.
                launchThemeActivity.putExtra("category_id", themeCategory != null ? themeCategory.get_id() : null);
                ThemesViewModel themesViewModel2 = themePageFragment.getThemesViewModel();
                // current_page falls back to 1 (i) when there is no view model.
                launchThemeActivity.putExtra("current_page", themesViewModel2 != null ? themesViewModel2.getPageNumber(RemoteConfigUtils.ensureContext(themePageFragment.getContext())) : i);
                launchThemeActivity.putExtra("total_pages", themePageFragment.page);
                return unit;
        }
    }
}
