/*
 * Shows one wallpaper category page. It checks the media-read permissions for the running Android
 * version, scans local wallpapers on a background coroutine, and asks the lazily created
 * ImageViewModel for category pages. It then switches the layout between a shimmer loading state,
 * a no-data prompt and the wallpaper lists. onCreateView builds the ThemeReelBinding, and
 * onViewCreated wires the click and scroll listeners and the LiveData observers, which hand their
 * events to WallpaperActionHandler2 instances whose integer argument selects the action. The
 * binding lives from onCreateView to onDestroy, so each view helper re-reads it and skips its work
 * while it is null. Category data arrives as Gson JSON in the fragment arguments.
 */
package com.selrabex.fotoaikeyboard.wallpaper2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.common.utilities.base.di.apiModels.AllWallpaperResponse;
import com.selrabex.emojikeyboard.presentation.wallpaper.activity.ImageGenerateActivity;
import com.selrabex.emojikeyboard.presentation.wallpaper.fragment.ProfileWallpaperFragment$onCreate$lambda$4$lambda$1$lambda$0$$inlined$fromJson$1;
import com.selrabex.emojikeyboard.presentation.wallpaper.fragment.ProfileWallpaperFragment$onCreate$lambda$4$lambda$3$lambda$2$$inlined$fromJson$1;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.ListAdapter;
import com.selrabex.fotoaikeyboard.api2.ImageViewModel;
import com.selrabex.fotoaikeyboard.loading.LoadableState;
import com.selrabex.fotoaikeyboard.artfragments.CallbackDispatcher;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.constants2.StickerPreviewConstants;
import com.selrabex.fotoaikeyboard.contract.ResultContract;
import com.selrabex.fotoaikeyboard.themereel.ThemeReelBinding;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.dialog.ContentAdapter;
import com.selrabex.fotoaikeyboard.dialog.IndexedObserver;
import com.selrabex.fotoaikeyboard.coroutine.SwitchInvoker;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding;
import com.selrabex.fotoaikeyboard.alertoffer.KeyboardItemBinding;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.async2.NestedScrollChangeListener;
import com.selrabex.fotoaikeyboard.continuation2.NetworkUtils;
import com.selrabex.fotoaikeyboard.diyeffects.ComponentProvider;
import com.selrabex.fotoaikeyboard.gallery.BackgroundImages;
import com.selrabex.fotoaikeyboard.gallery.WallpaperScanner;
import com.selrabex.fotoaikeyboard.scheduling.TaskContexts;
import kotlinx.coroutines.CoroutineDispatcher;
import com.selrabex.fotoaikeyboard.util4.AppUtils;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.wallpaper.WallpaperAdapter;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.List;

/**
 * Overrides the onLoad, isLoaded and getViewModel hooks of LoadableState, with ThemeReelBinding as
 * the binding type.
 */
public final class WallpaperPageFragment extends LoadableState<ThemeReelBinding> {

    /**
     * pageNumber starts at 1, the same page showLoading requests, and loadMore sends whatever page
     * it holds. isLoaded reads only the two adapter fields, so it stays false while both are null.
     */
    public WallpaperAdapter wallpaperAdapter; public ThemeReelBinding binding; public ContinueLayoutBinding continueBinding; public AllWallpaperResponse.WallpaperAndCategory.Category category; public ContentAdapter contentAdapter; public int pageNumber = 1;
    public int position;
    public int totalPages = 1; public boolean loaded;
    public boolean dataLoaded; public final ActivityResultLauncher permissionLauncher;
    /**
     * Typed as Object but holds a kotlin Lazy. LazyThreadSafetyMode.NONE skips locking. The first
     * getValue, from showLoading, loadMore or onViewCreated, builds the ImageViewModel, and later
     * calls get that same instance.
     */
    public final Object viewModelLazy;
    public WallpaperPageFragment() {
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchInvoker(22, this,
                new ComponentProvider(this,
                        28)));


        // Activity result callers must be registered before the fragment is created, and
        // registering in the constructor meets that. Launching it passes the permission array
        // through ResultContract and delivers the outcome to the CallbackDispatcher built with
        // this fragment.
        ActivityResultLauncher launcher =
                registerForActivityResult(
                        new ResultContract(1), new CallbackDispatcher(this, 15));
        this.permissionLauncher = launcher;
    }

    @Override
    public final void onLoad() {
        // Loading always begins with the permission check, so the local scan starts only after
        // media access has been examined.
        checkPermissionsThenScan();
    }

    public final void openImageGenerator() {
        // requireActivity throws IllegalStateException when the fragment is detached, so the later
        // getActivity null check is a second guard on the same condition.
        if (NetworkUtils.isInternetAvailable(requireActivity())) {
            ComponentActivity componentActivity = getActivity();
            if (componentActivity != null) {
                Intent intent = new Intent(componentActivity, ImageGenerateActivity.class);
                // Static state is written before the launch, so it is already in place when
                // ImageGenerateActivity starts.
                StickerPreviewConstants.Companion.setSource(1);
                AppUtils.animating = false;
                // A negative request code makes this behave like startActivity, so no
                // onActivityResult call comes back for this launch.
                componentActivity.startActivityForResult(intent, -1, null);
            }
        } else {
            // Without a connection the generator is not opened; a dialog is shown on the same
            // activity instead.
            com.selrabex.fotoaikeyboard.ui.AppUtils.showNoInternetDialog(requireActivity());
        }
    }

    public final void openAiWallpaper() {
        // Takes the same path as openImageGenerator, including its internet check.
        openImageGenerator();
    }

    public final void showContent() {
        // Each view is reached through a fresh read of binding, which onDestroy sets to null.
        // After that, every step here is skipped rather than touching a dead view.
        ThemeReelBinding themeReelBinding = this.binding;
        if (themeReelBinding != null) {
            // The shimmer is stopped before it is hidden, so its animation does not keep running
            // on an invisible view.
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ((KeyboardItemBinding) themeReelBinding.swipeTipIndicator).root;
            shimmerFrameLayout.stopShimmer();
            ViewUtils.hide(shimmerFrameLayout);
        }
        ThemeReelBinding themeReelBinding2 = this.binding;
        if (themeReelBinding2 != null) {
            ViewUtils.hide((ProgressBar) themeReelBinding2.auxView);
        }
        // continueBinding exists only after onViewCreated inflated the no-data stub; until then
        // this step is skipped.
        ContinueLayoutBinding continueLayoutBinding2 = this.continueBinding;
        if (continueLayoutBinding2 != null) {
            ConstraintLayout clContinue = continueLayoutBinding2.root;
            if (clContinue != null) {
                ViewUtils.hide(clContinue);
            }
        }
        ThemeReelBinding themeReelBinding3 = this.binding;
        if (themeReelBinding3 != null) {
            ViewUtils.show((RecyclerView) themeReelBinding3.imageButton);
        }
        // The no-data container is made visible first, so a GONE left over from an earlier call is
        // reset before the item count decides again below.
        ThemeReelBinding themeReelBinding4 = this.binding;
        if (themeReelBinding4 != null) {
            ((ConstraintLayout) themeReelBinding4.textView).setVisibility(View.VISIBLE);
        }
        try {
            ListAdapter baseItemAdapter = this.contentAdapter;
            // The empty-state container is hidden only when contentAdapter exists and reports
            // items. When the adapter is null or empty, or getItemCount throws, the container
            // stays visible.
            if (baseItemAdapter != null && baseItemAdapter.getItemCount() > 0) {
                ThemeReelBinding themeReelBinding5 = this.binding;
                if (themeReelBinding5 != null) {
                    ((ConstraintLayout) themeReelBinding5.textView).setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            ThemeReelBinding themeReelBinding6 = this.binding;
            if (themeReelBinding6 != null) {
                ((ConstraintLayout) themeReelBinding6.textView).setVisibility(View.VISIBLE);
            }
        }
        // These sections are shown whatever the item count is, so after a response or a denied
        // permission they are on screen even when the no-data container is too.
        ThemeReelBinding themeReelBinding7 = this.binding;
        if (themeReelBinding7 != null) {
            ((ConstraintLayout) themeReelBinding7.cardView).setVisibility(View.VISIBLE);
        }
        ThemeReelBinding themeReelBinding8 = this.binding;
        if (themeReelBinding8 != null) {
            ((RecyclerView) themeReelBinding8.progressBar).setVisibility(View.VISIBLE);
        }
        ThemeReelBinding themeReelBinding9 = this.binding;
        if (themeReelBinding9 != null) {
            ((LinearLayout) themeReelBinding9.container).setVisibility(View.VISIBLE);
        }
        ThemeReelBinding themeReelBinding10 = this.binding;
        if (themeReelBinding10 != null) {
            ((RecyclerView) themeReelBinding10.imageButton).setVisibility(View.VISIBLE);
        }
    }

    public final void showLoading() {
        // Shows the shimmer placeholder and requests page 1 of "All". The pageNumber field is
        // neither read nor reset here, so a later loadMore asks for whatever page the field holds.
        ThemeReelBinding themeReelBinding = this.binding;
        if (themeReelBinding != null) {
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ((KeyboardItemBinding) themeReelBinding.swipeTipIndicator).root;
            ViewUtils.show(shimmerFrameLayout);
            shimmerFrameLayout.startShimmer();
        }
        ImageViewModel imageViewModel = (ImageViewModel) ((Lazy) this.viewModelLazy).getValue();
        if (imageViewModel != null) {
            imageViewModel.fetchCategory(1, "All");
        }
    }

    public final void checkPermissionsThenScan() {
        // Example: API 34 asks for READ_MEDIA_IMAGES, API 30 for READ_EXTERNAL_STORAGE alone, and
        // API 28 for read and write storage together.
        int sdkInt = Build.VERSION.SDK_INT;
        String[] permissions;
        if (sdkInt >= 33) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else if (sdkInt >= 29) {
            permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
        } else {
            permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        }
        // Request all permissions as soon as one is missing; scan only when every one is granted.
        int length = permissions.length;
        // With the two-permission array on API 28, a granted read plus a missing write still
        // launches the request for both entries.
        for (int i = 0; i < length; i++) {
            // Any result other than PERMISSION_GRANTED counts as missing.
            if (ContextCompat.checkSelfPermission(requireContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                this.permissionLauncher.launch(permissions);
                return;
            }
        }
        scanWallpapers();
    }

    public final void onPermissionsGranted() {
        // Goes straight to the scan with no permission check of its own, so it should only follow
        // a granted request.
        scanWallpapers();
    }

    /** Without the media permission nothing can be listed, so loading stops on the empty state. */
    public final void onPermissionsDenied() {
        showContent();
    }

    public final void scanWallpapers() {
        List backgroundResIds = BackgroundImages.backgroundResIds;
        requireActivity();
        WallpaperActionHandler2 handler = new WallpaperActionHandler2(this, 2);
        CoroutineDispatcher dispatcher = Dispatchers.Main;
        // The scan coroutine runs in a scope built from the background task context, and
        // WallpaperScanner is given the handler of kind 2.
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(TaskContexts.background),
                null, null, new WallpaperScanner(handler, null), 3);
    }

    @Override
    public final boolean isLoaded() {
        // True once either adapter exists; with both null the page counts as not loaded.
        return this.wallpaperAdapter != null || this.contentAdapter != null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments, category keeps its default of null.
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("categoryData");
            // A missing "categoryData" key sets category to null. Malformed JSON makes Gson throw
            // JsonSyntaxException out of onCreate.
            this.category = string != null
                    ? (AllWallpaperResponse.WallpaperAndCategory.Category) new Gson().fromJson(string, new ProfileWallpaperFragment$onCreate$lambda$4$lambda$1$lambda$0$$inlined$fromJson$1().getType())
                    : null;
            String responseJson = arguments.getString("responseData");
            if (responseJson != null) {
                AllWallpaperResponse allWallpaperResponse = (AllWallpaperResponse) new Gson().fromJson(responseJson,
                        new ProfileWallpaperFragment$onCreate$lambda$4$lambda$3$lambda$2$$inlined$fromJson$1().getType());
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with attachToRoot false, so the container adds the view itself. Each lookup
        // below first sets id, so a missing view is named in the exception. For example, an absent
        // ivAdd ends the chain with id equal to R.id.ivAdd. Several views are only checked for
        // presence and are not kept in the binding.
        View inflate = layoutInflater.inflate(R.layout.wallpaper_profile_fragment, viewGroup, false);
        int id = R.id.btnCreateAiWallpaper;
        ConstraintLayout btnCreateAiWallpaper = (ConstraintLayout) ViewFinder.findChildViewById(R.id.btnCreateAiWallpaper, inflate);
        if (btnCreateAiWallpaper != null) {
            id = R.id.clNoWallpaperFound;
            ConstraintLayout clNoWallpaperFound = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clNoWallpaperFound, inflate);
            if (clNoWallpaperFound != null) {
                id = R.id.clWallpaperData;
                if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.clWallpaperData, inflate)) != null) {
                    id = R.id.dialogGuideLine;
                    if (((Guideline) ViewFinder.findChildViewById(R.id.dialogGuideLine, inflate)) != null) {
                        id = R.id.includeLayoutNoData;
                        ViewStub viewStub = (ViewStub) ViewFinder.findChildViewById(R.id.includeLayoutNoData, inflate);
                        if (viewStub != null) {
                            id = R.id.ivAdd;
                            if (((AppCompatImageView) ViewFinder.findChildViewById(R.id.ivAdd, inflate)) != null) {
                                id = R.id.ivNoWallpaper;
                                if (((AppCompatImageView) ViewFinder.findChildViewById(R.id.ivNoWallpaper, inflate)) != null) {
                                    id = R.id.llGuessYouLike;
                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.llGuessYouLike, inflate);
                                    if (linearLayout != null) {
                                        id = R.id.progressbar;
                                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.progressbar, inflate);
                                        if (progressBar != null) {
                                            id = R.id.rvRecommendedWallpaper;
                                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.rvRecommendedWallpaper, inflate);
                                            if (recyclerView != null) {
                                                id = R.id.rvWallpaper;
                                                RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(R.id.rvWallpaper, inflate);
                                                if (recyclerView2 != null) {
                                                    id = R.id.scroll_view1;
                                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildViewById(R.id.scroll_view1, inflate);
                                                    if (nestedScrollView != null) {
                                                        id = R.id.slWallpaperLoading;
                                                        View loadingView = ViewFinder.findChildViewById(R.id.slWallpaperLoading, inflate);
                                                        if (loadingView != null) {
                                                            // The loading view must be a ShimmerFrameLayout. It
                                                            // is wrapped in its own KeyboardItemBinding, whose
                                                            // root showContent and showLoading cast back to
                                                            // ShimmerFrameLayout.
                                                            KeyboardItemBinding keyboardItemBinding = new KeyboardItemBinding((ShimmerFrameLayout) loadingView, 6);
                                                            id = R.id.tvNoWallPaperLabel;
                                                            if (((MaterialTextView) ViewFinder.findChildViewById(R.id.tvNoWallPaperLabel, inflate)) != null) {
                                                                id = R.id.txtApply;
                                                                if (((MaterialTextView) ViewFinder.findChildViewById(R.id.txtApply, inflate)) != null) {
                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                    // The binding is stored and the root returned only
                                                                    // when every required view was found; any gap falls
                                                                    // through to the exception below.
                                                                    this.binding = new ThemeReelBinding(constraintLayout, btnCreateAiWallpaper, clNoWallpaperFound, viewStub, linearLayout, progressBar, recyclerView, recyclerView2, nestedScrollView, keyboardItemBinding);
                                                                    return constraintLayout;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id in package:type/name form for the message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the binding here makes the null checks in the view helpers skip their work once
        // the fragment is destroyed.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ThemeReelBinding themeReelBinding = this.binding;
        // A ViewStub can be inflated only once, because inflating removes it from its parent. Each
        // new view brings its own stub, so the binding from an earlier view is dropped first. The
        // no-data stub is skipped entirely while binding is null.
        this.continueBinding = null;
        if (!((themeReelBinding != null ? (ViewStub) themeReelBinding.noDataStub : null) == null || this.continueBinding != null)) {
            this.continueBinding = ContinueLayoutBinding.bind(((ViewStub) themeReelBinding.noDataStub).inflate());
            ViewUtils.setDebouncedClickListener((ConstraintLayout) this.continueBinding.clContinue, new WallpaperActionHandler2(this, 0));
        }
        ThemeReelBinding themeReelBinding2 = this.binding;
        if (themeReelBinding2 != null) {
            ((NestedScrollView) themeReelBinding2.recyclerView).setOnScrollChangeListener(new NestedScrollChangeListener(22, themeReelBinding2, this));
            ViewUtils.setDebouncedClickListener((ConstraintLayout) themeReelBinding2.cardView, new WallpaperActionHandler2(this, 1));
        }
        Object lazyViewModel = this.viewModelLazy;
        ImageViewModel imageViewModel = (ImageViewModel) ((Lazy) lazyViewModel).getValue();
        if (imageViewModel != null) {
            // Observers are bound to the view lifecycle owner, so they stop with each destroyed
            // view. A recreated view then registers fresh ones instead of stacking duplicates.
            LiveData liveEvent = imageViewModel.imagesAlias;
            if (liveEvent != null) {
                liveEvent.observe(getViewLifecycleOwner(), new IndexedObserver(18, new WallpaperActionHandler2(this, 3)));
            }
        }
        // The same Lazy yields the same ImageViewModel, read here through its AdViewModel type for
        // loadingState, which goes to the handler of kind 4.
        AdViewModel viewModel = (ImageViewModel) ((Lazy) lazyViewModel).getValue();
        if (viewModel != null) {
            LiveData liveEvent2 = viewModel.loadingState;
            if (liveEvent2 != null) {
                liveEvent2.observe(getViewLifecycleOwner(), new IndexedObserver(18, new WallpaperActionHandler2(this, 4)));
            }
        }
        // tertiaryKey is a static LiveData shared by every instance; each page observes it with
        // the handler of kind 5 for as long as its view lives.
        StickerPreviewConstants.tertiaryKey.observe(getViewLifecycleOwner(), new IndexedObserver(18, new WallpaperActionHandler2(this, 5)));
    }

    @Override
    public final AdViewModel getViewModel() {
        // Returns null, so this page supplies no AdViewModel through the base hook.
        return null;
    }

    // After a response: the lists replace the loading views.
    public final void refreshUi() {
        showContent();
    }

    // Asks for the wallpapers of the current page; the response reaches handler kind 3.
    public final void loadMore() {
        ImageViewModel imageViewModel = (ImageViewModel) ((Lazy) this.viewModelLazy).getValue();
        if (imageViewModel != null) {
            imageViewModel.fetchCategory(this.pageNumber, "All");
        }
    }

    // The retry button and the connection coming back start the load again after a failure.
    public final void onRetryClicked() {
        load();
    }

    public final void retry() {
        // Same as onRetryClicked: it reruns the base load, which leads back to onLoad and the
        // permission check.
        load();
    }
}
