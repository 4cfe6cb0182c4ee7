/*
 * Shows one category of wallpapers in a grid. The category and an optional preloaded response
 * arrive as JSON fragment arguments. onCreateView binds the required views. onViewCreated inflates
 * the no-data stub once, wires its continue button, adds the paging scroll listener, and observes
 * the image view model's wallpaper and loading LiveData through WallpaperResultHandler, then calls
 * loadWallpapers. loadWallpapers starts the shimmer, then either pushes the preloaded response
 * into the view model for the "All" category or asks for page 1 of the category. hideLoading puts
 * the list back on screen. The bindings are cleared when the view goes away.
 */
package com.selrabex.fotoaikeyboard.wallpaper2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.common.utilities.base.di.apiModels.AllWallpaperResponse;
import com.selrabex.emojikeyboard.presentation.wallpaper.fragment.AllWallpaperFragment$onCreate$lambda$2$lambda$0$$inlined$fromJson$1;
import com.selrabex.emojikeyboard.presentation.wallpaper.fragment.AllWallpaperFragment$onCreate$lambda$2$lambda$1$$inlined$fromJson$1;
import com.selrabex.fotoaikeyboard.wallpaper.WallpaperAdapter;
import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.dialog.BaseAdFragment;
import com.selrabex.fotoaikeyboard.dialog.IndexedObserver;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.coroutine.SwitchInvoker;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding;
import com.selrabex.fotoaikeyboard.alertoffer.KeyboardItemBinding;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.diyeffects.ComponentProvider;
import com.selrabex.fotoaikeyboard.text.StringUtils2;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.api2.ImageViewModel;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class WallpaperPagerFragment extends BaseAdFragment {
    /**
     * Null before onCreateView and after onDestroyView, so every use checks it first.
     */
    public ItemDiyComponentsBinding binding;
    /**
     * Bound from the inflated no-data stub, and null until onViewCreated inflates it.
     */
    public ContinueLayoutBinding noDataBinding;
    public AllWallpaperResponse.WallpaperAndCategory.Category category;
    public WallpaperAdapter pagerState;
    /**
     * The scroll listener compares page against this to decide whether to request more.
     */
    public int totalPages;
    public AllWallpaperResponse response;
    public boolean loaded;
    public GridLayoutManager gridLayoutManager;
    /**
     * Holds a Kotlin Lazy typed as Object, and getImageViewModel casts it back on each access.
     */
    public final Object viewModelLazy;
    /**
     * Paging starts at 1, the same page that loadWallpapers fetches first.
     */
    public int page;

    public WallpaperPagerFragment() {
        super();
        // NONE mode creates the value on first access without locking, so access must stay on one
        // thread.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchInvoker(20,this,new ComponentProvider(this, 26)));
        this.page = 1;
    }

    /**
     * Each binding is checked for null, so a call after the view is destroyed leaves nothing to
     * change.
     */
    public final void hideLoading() {
        ItemDiyComponentsBinding itemDiyComponentsBinding = this.binding;
        if (itemDiyComponentsBinding != null) {
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ((KeyboardItemBinding) itemDiyComponentsBinding.shimmerBinding).shimmerLayout;
            // The shimmer is stopped before it is hidden, so its animation does not keep running
            // off screen.
            shimmerFrameLayout.stopShimmer();
            ViewUtils.hideView(shimmerFrameLayout);
        }
        ItemDiyComponentsBinding itemDiyComponentsBinding2 = this.binding;
        if (itemDiyComponentsBinding2 != null) {
            ViewUtils.hideView((ProgressBar) itemDiyComponentsBinding2.progressBar);
        }
        ContinueLayoutBinding continueLayoutBinding = this.noDataBinding;
        if (continueLayoutBinding != null) {
            ConstraintLayout root = continueLayoutBinding.root;
            if (root != null) {
                ViewUtils.hideView(root);
            }
        }
        ItemDiyComponentsBinding itemDiyComponentsBinding3 = this.binding;
        if (itemDiyComponentsBinding3 != null) {
            // The list is shown last, once the shimmer, the progress bar and the no-data view are
            // hidden.
            ViewUtils.showView((RecyclerView) itemDiyComponentsBinding3.recyclerView);
        }
    }

    /** The result handler's name for hideLoading: the list shows again in place of the no-data view. */
    public final void hideError() {
        hideLoading();
    }

    /**
     * The first call creates the view model through the lazy holder, and later calls return the
     * same instance.
     */
    public final ImageViewModel getImageViewModel() {
        return (ImageViewModel) ((Lazy) this.viewModelLazy).getValue();
    }

    @Override
    public final AdViewModel getViewModel() {
        return null;
    }

    /**
     * Clears the no-data view and starts the shimmer before any data is requested, so results
     * arriving through the observers replace the loading state.
     */
    public final void loadWallpapers() {
        ItemDiyComponentsBinding itemDiyComponentsBinding = this.binding;
        if (itemDiyComponentsBinding != null) {
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ((KeyboardItemBinding) itemDiyComponentsBinding.shimmerBinding).shimmerLayout;
            ViewUtils.showView(shimmerFrameLayout);
            shimmerFrameLayout.startShimmer();
        }
        ContinueLayoutBinding continueLayoutBinding = this.noDataBinding;
        Unit unit = null;
        if (continueLayoutBinding != null) {
            ConstraintLayout view = continueLayoutBinding.root;
            if (view != null) {
                ViewUtils.hideView(view);
            }
        }
        AllWallpaperResponse.WallpaperAndCategory.Category category = this.category;
        if (StringUtils2.isSameString(category != null ? category.getTagCategory() : null, "All", false)) {
            AllWallpaperResponse allWallpaperResponse = this.response;
            if (allWallpaperResponse != null) {
                ImageViewModel imageViewModel = getImageViewModel();
                if (imageViewModel != null) {
                    // A preloaded response is published straight to the view model, so the "All"
                    // tab needs no network fetch. LiveData.setValue requires the main thread.
                    imageViewModel.images.setValue(allWallpaperResponse);
                    unit = Unit.INSTANCE;
                }
                // Unit stays null when no view model was found. In that case the method falls
                // through to the fetch below instead of returning.
                if (unit != null) {
                    return;
                }
            }
            ImageViewModel imageViewModel2 = getImageViewModel();
            if (imageViewModel2 != null) {
                // With no preloaded response, page 1 of "All" is fetched by tag name, not by id.
                imageViewModel2.fetchCategory(1, "All");
                return;
            }
            return;
        }
        AllWallpaperResponse.WallpaperAndCategory.Category category2 = this.category;
        if (category2 != null) {
            String id = category2.getId();
            // A category without an id fetches nothing, and the shimmer started above keeps
            // showing.
            if (id == null) {
                return;
            }
            ImageViewModel imageViewModel3 = getImageViewModel();
            if (imageViewModel3 != null) {
                // Other categories are fetched by id, always starting from page 1 whatever the
                // current page value is.
                imageViewModel3.fetchCategory(1, id);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("categoryData");
            // A missing argument leaves the field null, and malformed JSON makes Gson throw during
            // onCreate.
            this.category = string != null ? (AllWallpaperResponse.WallpaperAndCategory.Category) new Gson().fromJson(string, new AllWallpaperFragment$onCreate$lambda$2$lambda$0$$inlined$fromJson$1().getType()) : null;
            String string2 = arguments.getString("responseData");
            this.response = string2 != null ? (AllWallpaperResponse) new Gson().fromJson(string2, new AllWallpaperFragment$onCreate$lambda$2$lambda$1$$inlined$fromJson$1().getType()) : null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Attach is false because the fragment returns the root itself and the framework attaches
        // it.
        View inflate = layoutInflater.inflate(R.layout.item_wallpaper_pager, container, false);
        // The variable i follows the id being looked up, so the exception below names the first
        // view that is missing.
        int i = R.id.includeLayoutNoData;
        ViewStub viewStub = (ViewStub) ViewFinder.findViewByIdRecursive(R.id.includeLayoutNoData, inflate);
        if (viewStub != null) {
            i = R.id.progressbar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findViewByIdRecursive(R.id.progressbar, inflate);
            if (progressBar != null) {
                i = R.id.rvWallpaper;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findViewByIdRecursive(R.id.rvWallpaper, inflate);
                if (recyclerView != null) {
                    i = R.id.slWallpaperLoading;
                    View findViewByIdRecursive = ViewFinder.findViewByIdRecursive(R.id.slWallpaperLoading, inflate);
                    if (findViewByIdRecursive != null) {
                        ItemDiyComponentsBinding itemDiyComponentsBinding = new ItemDiyComponentsBinding((ConstraintLayout) inflate, viewStub, progressBar, recyclerView, KeyboardItemBinding.wrapShimmer(findViewByIdRecursive), 14);
                        this.binding = itemDiyComponentsBinding;
                        return (ConstraintLayout) inflate;
                    }
                }
            }
        }
        // Reached when any of the four required views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing noDataBinding here lets the next onViewCreated inflate the fresh stub of the
        // new view.
        this.binding = null;
        this.noDataBinding = null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the binding again for the case where onDestroy runs without a view having been
        // torn down.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ItemDiyComponentsBinding itemDiyComponentsBinding = this.binding;
        // A ViewStub can be inflated only once, so this runs only while noDataBinding is still
        // unset for the current view.
        if ((itemDiyComponentsBinding != null ? (ViewStub) itemDiyComponentsBinding.constraintSelected : null) != null && this.noDataBinding == null) {
            Intrinsics.checkNotNull(itemDiyComponentsBinding);
            ContinueLayoutBinding inflatedBinding = ContinueLayoutBinding.bind(((ViewStub) itemDiyComponentsBinding.constraintSelected).inflate());
            this.noDataBinding = inflatedBinding;
            View view2 = inflatedBinding.root;
            if (view2 != null) {
                // The no-data view starts hidden and is only shown by later result handling.
                view2.setVisibility(View.GONE);
            }
            ContinueLayoutBinding continueLayoutBinding = this.noDataBinding;
            if (continueLayoutBinding != null) {
                // The continue button is wired to the handler in its case 2.
                ViewUtils.setOnClickListener((ConstraintLayout) continueLayoutBinding.clContinue, new WallpaperResultHandler(this, 2));
            }
        }
        // The no-data view is hidden again here, whether it was just inflated or already bound.
        ContinueLayoutBinding continueLayoutBinding2 = this.noDataBinding;
        if (continueLayoutBinding2 != null) {
            ConstraintLayout view3 = continueLayoutBinding2.root;
            if (view3 != null) {
                ViewUtils.hideView(view3);
            }
        }
        ItemDiyComponentsBinding itemDiyComponentsBinding3 = this.binding;
        if (itemDiyComponentsBinding3 != null) {
            ((RecyclerView) itemDiyComponentsBinding3.recyclerView).addOnScrollListener(new WallpaperScrollListener2(this));
        }
        ImageViewModel imageViewModel = getImageViewModel();
        if (imageViewModel != null) {
            LiveData liveEvent = imageViewModel.wallpaperData;
            if (liveEvent != null) {
                // The view lifecycle owner detaches these observers when the view is destroyed, so
                // results never reach cleared bindings.
                liveEvent.observe(getViewLifecycleOwner(), new IndexedObserver(16,new WallpaperResultHandler(this, 0)));
            }
        }
        // The image view model is used through its AdViewModel type here to reach loadingState.
        AdViewModel adViewModel = getImageViewModel();
        if (adViewModel != null) {
            LiveData liveEvent2 = adViewModel.loadingState;
            if (liveEvent2 != null) {
                liveEvent2.observe(getViewLifecycleOwner(), new IndexedObserver(16,new WallpaperResultHandler(this, 1)));
            }
        }
        // Loading starts only after both observers are attached.
        loadWallpapers();
    }
}
