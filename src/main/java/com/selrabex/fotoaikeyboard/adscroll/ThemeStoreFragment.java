/*
 * Hosts theme categories in a tab strip and pager, using a ThemesViewModel that is created lazily
 * on first access. onCreateView inflates the layout and binds four required views, or throws
 * naming the first one missing. onViewCreated sets the request parameters, inflates the no-data
 * stub once and wires its retry click, and observes category and loading LiveData on the view
 * lifecycle. It then shows the shimmer and starts a category fetch through showLoadingState. The
 * callbacks are ThemeStoreCallbacks and TabSelectionDispatcher instances given this fragment.
 * onDestroyView and onDestroy detach the pager adapter and drop view references, so every view
 * access is null-checked.
 */
package com.selrabex.fotoaikeyboard.adscroll;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.appevents.ResourceUtils;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.common.utilities.base.di.apiModels.ThemeCategory;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.fotoaikeyboard.LazyProvider;
import com.selrabex.fotoaikeyboard.appUtils.AppUtils;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.selrabex.fotoaikeyboard.coroutine.SwitchInvoker;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.dialog.BaseAdFragment;
import com.selrabex.fotoaikeyboard.dialog.IndexedObserver;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.theme2.FetchThemeCategories;
import com.selrabex.fotoaikeyboard.theme2.ThemesViewModel;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.wallpaper2.ModuleLambda;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.HashMap;
import java.util.List;

public final class ThemeStoreFragment extends BaseAdFragment {
    /**
     * Null before onCreateView and after onDestroyView or onDestroy, so every use checks it first.
     */
    public com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding binding;
    /**
     * Searched by findCategory. onDestroy clears it, but onDestroyView keeps it.
     */
    public List categories;
    /**
     * Compared with both category ids and names.
     */
    public String categoryKey;
    public com.selrabex.fotoaikeyboard.adapters.FragmentPagerHolder pageListener;
    /**
     * Binding of the inflated no-data stub; non-null means the stub has already been inflated for
     * the current view.
     */
    public com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding noDataBinding;
    /**
     * Requests LazyThreadSafetyMode.NONE, so the first access is not synchronised; every later
     * access gets the same view model.
     */
    public final Object viewModelLazy = LazyProvider.AppHolder.lazy(
            LazyThreadSafetyMode.NONE, new SwitchInvoker(27, this, new ModuleLambda(this, 6)));

    /** Returns the category whose id or name matches {@link #categoryKey}. */
    public final ThemeCategory findCategory() {
        // Items are tested in list order, id before name, and null items are skipped.
        // String.valueOf turns a null key into the text "null", so a null key matches only a
        // category whose id or name is that text.
        List list = this.categories;
        if (list != null) {
            for (Object item : list) {
                ThemeCategory themeCategory = (ThemeCategory) item;
                if (themeCategory == null) {
                    continue;
                }
                String id = themeCategory.get_id();
                if (id != null && id.equals(String.valueOf(this.categoryKey))) {
                    return themeCategory;
                }
                String name = themeCategory.getName();
                if (name != null && name.equals(String.valueOf(this.categoryKey))) {
                    return themeCategory;
                }
            }
            // Null when categories is unset or nothing matches.
            return null;
        }
        return null;
    }

    @Override // com.selrabex.fotoaikeyboard.dialog.BaseAdFragment
    public final AdViewModel getViewModel() {
        return null;
    }

    /**
     * Switches to the loading look: the no-data view and pager are hidden and the shimmer is shown
     * and started. Then it asks the view model for categories. Each view step is skipped when its
     * binding is null.
     */
    public final void showLoadingState() {
        ConstraintLayout constraintLayout;
        com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding continueLayoutBinding = this.noDataBinding;
        if (continueLayoutBinding != null && (constraintLayout = continueLayoutBinding.root) != null) {
            ViewUtils.hide(constraintLayout);
        }
        com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding itemDiyComponentsBinding = this.binding;
        if (itemDiyComponentsBinding != null) {
            ViewUtils.hide((ViewPager2) itemDiyComponentsBinding.tvHeaderTitle);
        }
        com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding itemDiyComponentsBinding2 = this.binding;
        if (itemDiyComponentsBinding2 != null) {
            ViewUtils.show((ShimmerFrameLayout) itemDiyComponentsBinding2.shimmerLayout);
        }
        com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding itemDiyComponentsBinding3 = this.binding;
        if (itemDiyComponentsBinding3 != null) {
            ((ShimmerFrameLayout) itemDiyComponentsBinding3.shimmerLayout).startShimmer();
        }
        ThemesViewModel themesViewModel = (ThemesViewModel) ((Lazy) this.viewModelLazy).getValue();
        if (themesViewModel != null) {
            Context context = RemoteConfigUtils.ensureContext(getContext());
            // fetchCategories gets the context and a FetchThemeCategories task built from the same
            // view model and context.
            themesViewModel.fetchCategories(context, new FetchThemeCategories(themesViewModel, context, null));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached to the container; the returned view becomes the fragment's root.
        View inflate = inflater.inflate(R.layout.fragment_theme_store, container, false);
        // i holds the id of the first required view found missing, starting at the stub's id. For
        // example, if the stub and shimmer exist but tlCategory does not, the exception names
        // tlCategory.
        int i = R.id.includeLayoutNoData;
        ViewStub viewStub = (ViewStub) ViewFinder.findViewByIdRecursive(R.id.includeLayoutNoData, inflate);
        if (viewStub != null) {
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewFinder.findViewByIdRecursive(R.id.shimmerLayout, inflate);
            if (shimmerFrameLayout != null) {
                TabLayout tabLayout = (TabLayout) ViewFinder.findViewByIdRecursive(R.id.tlCategory, inflate);
                if (tabLayout != null) {
                    ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findViewByIdRecursive(R.id.vpTheme, inflate);
                    if (viewPager2 != null) {
                        // The root must be a ConstraintLayout, or this cast throws.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        // As the casts elsewhere in this class show, constraintSelected holds the
                        // stub, shimmerLayout the shimmer, tabLayout the tabs and tvHeaderTitle
                        // the pager.
                        this.binding = new com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding(constraintLayout, viewStub, shimmerFrameLayout, tabLayout, viewPager2, 9);
                        return constraintLayout;
                    }
                    i = R.id.vpTheme;
                } else {
                    i = R.id.tlCategory;
                }
            } else {
                i = R.id.shimmerLayout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /** The retry click's name: shimmer and a new category fetch. */
    public final void loadCategories() {
        showLoadingState();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        // Unlike onDestroyView, super runs first here. References are cleared afterwards,
        // including categories, which onDestroyView keeps.
        super.onDestroy();
        com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding itemDiyComponentsBinding = this.binding;
        ViewPager2 viewPager2 = itemDiyComponentsBinding != null ? (ViewPager2) itemDiyComponentsBinding.tvHeaderTitle : null;
        if (viewPager2 != null) {
            viewPager2.setAdapter(null);
        }
        this.pageListener = null;
        this.categories = null;
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding itemDiyComponentsBinding = this.binding;
        ViewPager2 viewPager2 = itemDiyComponentsBinding != null ? (ViewPager2) itemDiyComponentsBinding.tvHeaderTitle : null;
        if (viewPager2 != null) {
            viewPager2.setAdapter(null);
        }
        // View references and the detached pager adapter are dropped so a recreated view binds,
        // inflates and builds its own pager.
        this.pageListener = null;
        this.binding = null;
        this.noDataBinding = null;
        // super runs last, after the references are dropped.
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Request parameters are the device info plus page 1 and 20 per page, keyed by string
        // resources.
        ThemesViewModel themesViewModel = (ThemesViewModel) ((Lazy) this.viewModelLazy).getValue();
        if (themesViewModel != null) {
            Context context = RemoteConfigUtils.ensureContext(getContext());
            HashMap deviceInfo = AppUtils.getDeviceInfo(context);
            deviceInfo.put(ResourceUtils.getString(R.string.api_theme_page, context), 1);
            deviceInfo.put(ResourceUtils.getString(R.string.api_color_category_perPage, context), 20);
            themesViewModel.setParams(deviceInfo);
        }
        com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding itemDiyComponentsBinding = this.binding;
        // The stub is inflated only while noDataBinding is null. A ViewStub removes itself when
        // inflated, so a second inflate on the same view would fail.
        if ((itemDiyComponentsBinding != null ? (ViewStub) itemDiyComponentsBinding.constraintSelected : null) != null && this.noDataBinding == null) {
            Intrinsics.checkNotNull(itemDiyComponentsBinding);
            com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding bind = com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding.bind(((ViewStub) itemDiyComponentsBinding.constraintSelected).inflate());
            this.noDataBinding = bind;
            ConstraintLayout constraintLayout = bind.root;
            if (constraintLayout != null) {
                // The no-data view starts hidden.
                ViewUtils.hide(constraintLayout);
            }
            com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding continueLayoutBinding = this.noDataBinding;
            if (continueLayoutBinding != null) {
                // Its continue area calls ThemeStoreCallbacks id 0 when clicked.
                ViewUtils.setOnClick((ConstraintLayout) continueLayoutBinding.clContinue, new ThemeStoreCallbacks(this, 0));
            }
        }
        ThemesViewModel themesViewModel2 = (ThemesViewModel) ((Lazy) this.viewModelLazy).getValue();
        if (themesViewModel2 != null) {
            LiveData liveEvent = themesViewModel2.categoryLiveData;
            if (liveEvent != null) {
                androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                // Both observers use the view lifecycle owner, so they stop when the view is
                // destroyed and do not touch a cleared binding.
                liveEvent.observe(viewLifecycleOwner, new IndexedObserver(25, new ThemeStoreCallbacks(this, 1)));
            }
        }
        // The same lazy view model, used through its AdViewModel type to reach loadingState.
        AdViewModel viewModel = (ThemesViewModel) ((Lazy) this.viewModelLazy).getValue();
        if (viewModel != null) {
            LiveData liveEvent2 = viewModel.loadingState;
            if (liveEvent2 != null) {
                androidx.lifecycle.LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                liveEvent2.observe(viewLifecycleOwner2, new IndexedObserver(25, new ThemeStoreCallbacks(this, 2)));
            }
        }
        // The category fetch starts only after both observers are attached.
        showLoadingState();
        com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding itemDiyComponentsBinding2 = this.binding;
        // Tab selections go to TabSelectionDispatcher id 5 with this fragment.
        if (itemDiyComponentsBinding2 != null) {
            ((TabLayout) itemDiyComponentsBinding2.tabLayout).addOnTabSelectedListener(new com.selrabex.fotoaikeyboard.tabs.TabSelectionDispatcher(this, 5));
        }
    }
}
