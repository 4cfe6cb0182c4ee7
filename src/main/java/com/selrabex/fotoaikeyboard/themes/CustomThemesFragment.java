/*
 * Shows a list of custom themes. onCreateView inflates the layout and packs its five required
 * views into a RecyclerFragmentBinding. onViewCreated opens the Room database and registers two
 * activity-result launchers. onLoad puts the screen into its loading look and then calls
 * loadThemes. The binding, adapter, database and themeManager fields are shared by these callbacks
 * and cleared in onDestroy, so each later use re-reads and null-checks them. onResume re-notifies
 * the adapter for each entry in downloadedThemes, and isLoaded reports whether an adapter has been
 * set.
 */
package com.selrabex.fotoaikeyboard.themes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.emojikeyboard.MyApp;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

/**
 * Fragment for displaying custom themes.
 */
public final class CustomThemesFragment extends com.selrabex.fotoaikeyboard.loading.LoadableState<com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding> {
    /**
     * Database handle from RoomAppSingleton.migrationsFactory, set in onViewCreated and cleared in
     * onDestroy.
     */
    public RoomAppSingleton appSingleton;
    /**
     * Registered once in onViewCreated; its results go to ThemeResultHandler variant 0.
     */
    public androidx.activity.result.ActivityResultLauncher themeFileLauncher;
    /**
     * Registered once in onViewCreated; its results go to ThemeResultHandler variant 1.
     */
    public androidx.activity.result.ActivityResultLauncher themeFolderLauncher;

    public com.selrabex.fotoaikeyboard.player.wrapper.AnalyticsHolder themeManager;

    public com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding binding;
    
    /**
     * Null until something assigns it; isLoaded and refreshAdapter both depend on it being set,
     * and onDestroy resets it.
     */
    public com.selrabex.fotoaikeyboard.slides.PaywallAdapter adapter;
    /**
     * Only the size of this list drives refreshAdapter, where each entry maps to adapter position
     * index + 1.
     */
    public final ArrayList downloadedThemes = new ArrayList<>();

    @Override
    public final void onLoad() {
        // Each block re-reads binding and checks both it and the view for null. Before
        // onCreateView or after onDestroy, onLoad therefore changes no views, but it still calls
        // loadThemes.
        com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding current = binding;
        if (current != null) {
            // footerView is handled as the shimmer, and it is started before being shown so the
            // animation is already running when it appears.
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) current.footerView;
            if (shimmer != null) {
                shimmer.startShimmer();
            }
        }
        com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding current2 = binding;
        if (current2 != null) {
            ShimmerFrameLayout shimmer2 = (ShimmerFrameLayout) current2.footerView;
            if (shimmer2 != null) {
                com.selrabex.fotoaikeyboard.views.ViewUtils.show(shimmer2);
            }
        }
        // The progress bar, list, title and divider are hidden so that only the shimmer shows
        // while themes load.
        com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding current3 = binding;
        if (current3 != null) {
            ProgressBar progressBar = (ProgressBar) current3.headerView;
            if (progressBar != null) {
                com.selrabex.fotoaikeyboard.views.ViewUtils.hide(progressBar);
            }
        }
        com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding current4 = binding;
        if (current4 != null) {
            RecyclerView recyclerView = (RecyclerView) current4.contentView;
            if (recyclerView != null) {
                com.selrabex.fotoaikeyboard.views.ViewUtils.hide(recyclerView);
            }
        }
        com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding current5 = binding;
        if (current5 != null) {
            AppCompatTextView title = (AppCompatTextView) current5.titleText;
            if (title != null) {
                com.selrabex.fotoaikeyboard.views.ViewUtils.hide(title);
            }
        }
        com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding current6 = binding;
        if (current6 != null) {
            View divider = current6.lineView;
            if (divider != null) {
                com.selrabex.fotoaikeyboard.views.ViewUtils.hide(divider);
            }
        }
        loadThemes();
    }

    public final void loadThemes() {
        // Passes two ThemesFragmentAction instances bound to this fragment, tagged 0 and 1, to
        // PurchaseSyncLauncher.launchSync.
        com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher.launchSync(new ThemesFragmentAction(this, 0), new ThemesFragmentAction(this, 1));
    }

    @Override
    public final com.selrabex.fotoaikeyboard.dialog.AdViewModel getViewModel() {
        return null;
    }

    /**
     * Notifies the adapter of a change to every theme item, offset by one position.
     */
    public final void refreshAdapter() {
        // Notifies positions 1 to size, each with a payload list holding that same position. For
        // three themes that means positions 1, 2 and 3 with payloads [1], [2] and [3]. Position 0
        // is never touched, and an empty list sends nothing.
        if (this.adapter != null) {
            int size = this.downloadedThemes.size();
            for (int index = 0; index < size; index++) {
                // The adapter field is re-read on every pass rather than cached once.
                RecyclerView.Adapter currentAdapter = this.adapter;
                if (currentAdapter != null) {
                    int i = index + 1;
                    currentAdapter.notifyItemChanged(i, kotlin.collections.CollectionsKt.listOf(Integer.valueOf(i)));
                }
            }
        }
    }

    @Override
    public final boolean isLoaded() {
        // True once an adapter has been assigned, and false again after onDestroy.
        return this.adapter != null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_ek_profile_custom, container, false);
        // i holds the ID being looked up at each step, so the exception below names the first view
        // that was not found.
        int i = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) com.selrabex.fotoaikeyboard.views.ViewFinder.findViewByIdRecursive(R.id.progressBar, view);
        if (progressBar != null) {
            i = R.id.rvCustomizedTheme;
            RecyclerView view2 = (RecyclerView) com.selrabex.fotoaikeyboard.views.ViewFinder.findViewByIdRecursive(R.id.rvCustomizedTheme, view);
            if (view2 != null) {
                i = R.id.shimmerLayout;
                ShimmerFrameLayout view3 = (ShimmerFrameLayout) com.selrabex.fotoaikeyboard.views.ViewFinder.findViewByIdRecursive(R.id.shimmerLayout, view);
                if (view3 != null) {
                    i = R.id.tvCustomizedThemes;
                    AppCompatTextView view4 = (AppCompatTextView) com.selrabex.fotoaikeyboard.views.ViewFinder.findViewByIdRecursive(R.id.tvCustomizedThemes, view);
                    if (view4 != null) {
                        i = R.id.view_dow;
                        View view5 = com.selrabex.fotoaikeyboard.views.ViewFinder.findViewByIdRecursive(R.id.view_dow, view);
                        if (view5 != null) {
                            // The inflated root is cast straight to ConstraintLayout, so the
                            // layout's root element must be one or a ClassCastException follows.
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding(root, progressBar, view2, view3, view4, view5, 6);
                            return root;
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if rvCustomizedTheme is not found,
        // the message ends with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing these makes isLoaded return false and makes onLoad and refreshAdapter leave the
        // views alone. The two launchers are kept.
        binding = null;
        adapter = null;
        appSingleton = null;
        themeManager = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-notifies the theme items each time the fragment comes back to the foreground.
        refreshAdapter();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        com.selrabex.fotoaikeyboard.utility.MiscHelper provider = RoomAppSingleton.migrationsFactory;
        MyApp app = MyApp.instance;
        // The database is fetched through the app instance from MiscUtils, not through the
        // fragment's context.
        this.appSingleton = provider.getDatabase(com.selrabex.fotoaikeyboard.player.wrapper.MiscUtils.getAppInstance());
        // The null checks stop a second onViewCreated on the same instance from registering
        // another launcher. Both launchers use ResultContract(3) and differ only in their handler
        // variant.
        if (this.themeFileLauncher == null) {
            this.themeFileLauncher = registerForActivityResult(new com.selrabex.fotoaikeyboard.contracts.ResultContract(3), new ThemeResultHandler(this, 0));
        }
        if (this.themeFolderLauncher == null) {
            this.themeFolderLauncher = registerForActivityResult(new com.selrabex.fotoaikeyboard.contracts.ResultContract(3), new ThemeResultHandler(this, 1));
        }
    }
}
