/*
 * Shows the user's pro themes in a two-column grid, with a shimmer while loading and a lazily
 * inflated empty-state layout. onViewCreated fetches the Room database, inflates the empty-state
 * stub and registers a result launcher. onLoad shows the shimmer, hides the other views, then
 * hands four ThemeLoadTask steps to PurchaseSyncLauncher; those steps fill proThemes and
 * downloadedThemes, settle the load state and bind the adapter. isLoaded reads both lists, so
 * either list having rows counts as loaded. onDestroyView drops the database, DAO, launcher and
 * empty-state binding, so the next view starts fresh.
 */
package com.selrabex.fotoaikeyboard.themes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.common.utilities.base.room.db_entities.DownloadedThemeEntity;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.adapter2.MultiItemAdapter;
import com.selrabex.fotoaikeyboard.alertoffer.AlertOfferDialogBinding;
import com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding;
import com.selrabex.fotoaikeyboard.artfragments.CallbackDispatcher;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.contract.MultiResultContract;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.instafont.MenuClickDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.loading.LoadableState;
import com.selrabex.fotoaikeyboard.player.wrapper.DownloadedThemeDaoImpl;
import com.selrabex.fotoaikeyboard.player.wrapper.MiscUtils;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.utility.MiscHelper;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

public final class DownloadedThemesFragment extends LoadableState<AlertOfferDialogBinding> {
    /**
     * Set in onViewCreated and cleared in onDestroyView; ThemeLoadTask reads it for both queries,
     * and while it is null those queries leave their lists empty.
     */
    public RoomAppSingleton appDatabase;
    public AlertOfferDialogBinding binding;
    public ActivityResultLauncher activityResultLauncher;
    /**
     * Cached DAO for the pro-theme query; ThemeLoadTask step 2 fetches it on first use, and
     * onDestroyView resets it to null, so the next view's load fetches it again.
     */
    public DownloadedThemeDaoImpl themeDao;
    /**
     * Created on the first step-3 run with proThemes itself as its list; later runs pass the list
     * through updateList instead of building a new adapter.
     */
    public MultiItemAdapter themeAdapter;
    public Integer selectedPosition;
    public DownloadedThemeEntity selectedTheme;
    public Integer pendingId;
    /**
     * Non-null once the empty-state stub has been inflated, which also makes it the guard that
     * stops a second inflate.
     */
    public ContinueLayoutBinding emptyStateBinding;
    /**
     * Pro themes only, and the list object the adapter is built on, so its size decides how many
     * rows notifyAllItemsChanged rebinds.
     */
    public final ArrayList proThemes = new ArrayList();
    /**
     * All themes from the primary DAO; isLoaded counts it, while the adapter is built on
     * proThemes.
     */
    public final ArrayList downloadedThemes = new ArrayList();

    @Override // com.selrabex.fotoaikeyboard.loading.LoadableState
    public final AdViewModel getViewModel() {
        return null;
    }

    /**
     * Rebinds each row from 0 to proThemes.size() - 1, passing a one-element payload list holding
     * that position. With three pro themes this issues notifyItemChanged(0, [0]), (1, [1]) and (2,
     * [2]). It does nothing before the adapter exists.
     */
    public final void notifyAllItemsChanged() {
        if (this.themeAdapter != null) {
            int size = this.proThemes.size();
            for (int size2 = 0; size2 < size; size2++) {
                RecyclerView.Adapter adapter = this.themeAdapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(size2, CollectionsKt.listOf(Integer.valueOf(size2)));
                }
            }
        }
    }

    /**
     * Resets the screen to its loading look before the queries run: the shimmer is started and
     * shown, and the progress bar, list, title text, guideLine1, guideLine2 and empty state are
     * hidden. Each step is skipped when the binding or that view is null, so without a view this
     * does no UI work but still starts both loads.
     */
    @Override // com.selrabex.fotoaikeyboard.loading.LoadableState
    public final void onLoad() {
        ShimmerFrameLayout shimmerLayout;
        ShimmerFrameLayout shimmerLayout2;
        ProgressBar progressBar;
        RecyclerView recyclerView;
        AppCompatTextView appCompatTextView;
        View guideLine1;
        View guideLine2;
        ConstraintLayout constraintLayout;
        AlertOfferDialogBinding alertOfferDialogBinding = this.binding;
        if (alertOfferDialogBinding != null && (shimmerLayout = (ShimmerFrameLayout) alertOfferDialogBinding.planText) != null) {
            shimmerLayout.startShimmer();
        }
        AlertOfferDialogBinding alertOfferDialogBinding2 = this.binding;
        if (alertOfferDialogBinding2 != null && (shimmerLayout2 = (ShimmerFrameLayout) alertOfferDialogBinding2.planText) != null) {
            ViewUtils.show(shimmerLayout2);
        }
        AlertOfferDialogBinding alertOfferDialogBinding3 = this.binding;
        if (alertOfferDialogBinding3 != null && (progressBar = (ProgressBar) alertOfferDialogBinding3.minutesText) != null) {
            ViewUtils.hide(progressBar);
        }
        AlertOfferDialogBinding alertOfferDialogBinding4 = this.binding;
        if (alertOfferDialogBinding4 != null && (recyclerView = (RecyclerView) alertOfferDialogBinding4.secondsText) != null) {
            ViewUtils.hide(recyclerView);
        }
        AlertOfferDialogBinding alertOfferDialogBinding5 = this.binding;
        if (alertOfferDialogBinding5 != null && (appCompatTextView = (AppCompatTextView) alertOfferDialogBinding5.hoursText) != null) {
            ViewUtils.hide(appCompatTextView);
        }
        AlertOfferDialogBinding alertOfferDialogBinding6 = this.binding;
        if (alertOfferDialogBinding6 != null && (guideLine1 = alertOfferDialogBinding6.guideLine1) != null) {
            ViewUtils.hide(guideLine1);
        }
        AlertOfferDialogBinding alertOfferDialogBinding7 = this.binding;
        if (alertOfferDialogBinding7 != null && (guideLine2 = alertOfferDialogBinding7.guideLine2) != null) {
            ViewUtils.hide(guideLine2);
        }
        ContinueLayoutBinding continueLayoutBinding = this.emptyStateBinding;
        if (continueLayoutBinding != null && (constraintLayout = continueLayoutBinding.root) != null) {
            ViewUtils.hide(constraintLayout);
        }
        // Each pair queries one theme list, then refreshes the views with it
        PurchaseSyncLauncher.launchSync(new ThemeLoadTask(this, 0), new ThemeLoadTask(this, 1));
        // This pair reads only pro themes, and its second step is the one that creates or updates
        // the grid adapter.
        PurchaseSyncLauncher.launchSync(new ThemeLoadTask(this, 2), new ThemeLoadTask(this, 3));
    }

    /**
     * Inflates the empty-state ViewStub at most once per view, since a ViewStub can be inflated
     * only once; the emptyStateBinding check enforces this, and onDestroyView clears it so a new
     * view gets its own. The layout starts hidden, and its clContinue area gets a click handler
     * only when the fragment is attached to an activity.
     */
    public final void inflateEmptyStateView() {
        ConstraintLayout constraintLayout;
        ViewStub viewStub;
        AlertOfferDialogBinding alertOfferDialogBinding = this.binding;
        if (alertOfferDialogBinding != null && (viewStub = (ViewStub) alertOfferDialogBinding.closeButton) != null && this.emptyStateBinding == null) {
            ContinueLayoutBinding continueLayoutBinding = ContinueLayoutBinding.bind(viewStub.inflate());
            this.emptyStateBinding = continueLayoutBinding;
            ConstraintLayout constraintLayout3 = continueLayoutBinding.root;
            if (constraintLayout3 != null) {
                ViewUtils.hide(constraintLayout3);
            }
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ContinueLayoutBinding continueLayoutBinding2 = this.emptyStateBinding;
                if (continueLayoutBinding2 != null && (constraintLayout = (ConstraintLayout) continueLayoutBinding2.clContinue) != null) {
                    ViewUtils.setClickListener(constraintLayout, new MenuClickDispatcher(12, activity, this));
                }
            }
        }
    }

    @Override // com.selrabex.fotoaikeyboard.loading.LoadableState
    public final boolean isLoaded() {
        // Loaded means at least one list has rows. For example, zero pro themes but two downloaded
        // themes still counts as loaded.
        return !this.proThemes.isEmpty() || !this.downloadedThemes.isEmpty();
    }

    /**
     * Looks up each required child in turn and keeps its ID in i. The first lookup that returns
     * null ends the chain, and the exception names that ID; for example, a layout without
     * progressBar reports progressBar's resource name. The binding is stored and the root returned
     * only when all seven views are found.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View inflate = inflater.inflate(R.layout.fragment_ek_profile_pro_themes, container, false);
        int i = R.id.includeLayoutNoData;
        ViewStub viewStub = (ViewStub) ViewFinder.findViewByIdRecursive(R.id.includeLayoutNoData, inflate);
        if (viewStub != null) {
            i = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findViewByIdRecursive(R.id.progressBar, inflate);
            if (progressBar != null) {
                i = R.id.rvDownloadedTheme;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findViewByIdRecursive(R.id.rvDownloadedTheme, inflate);
                if (recyclerView != null) {
                    i = R.id.shimmerLayout;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewFinder.findViewByIdRecursive(R.id.shimmerLayout, inflate);
                    if (shimmerFrameLayout != null) {
                        i = R.id.tvDownloadedThemes;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvDownloadedThemes, inflate);
                        if (appCompatTextView != null) {
                            i = R.id.view_def;
                            View viewByIdRecursive = ViewFinder.findViewByIdRecursive(R.id.view_def, inflate);
                            if (viewByIdRecursive != null) {
                                i = R.id.view_dow;
                                View viewByIdRecursive2 = ViewFinder.findViewByIdRecursive(R.id.view_dow, inflate);
                                if (viewByIdRecursive2 != null) {
                                    // onLoad and ThemeLoadTask read these views back through the
                                    // binding's fields with casts, so each view must sit in the
                                    // field those casts expect.
                                    this.binding = new AlertOfferDialogBinding((ConstraintLayout) inflate, viewStub, progressBar, recyclerView, shimmerFrameLayout, appCompatTextView, viewByIdRecursive, viewByIdRecursive2);
                                    return inflate;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Clears the pro list, the empty-state binding, the cached DAO and the database so a recreated
     * view reloads them. The launcher is unregistered before it is dropped, which lets
     * onViewCreated register a new one.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        this.proThemes.clear();
        this.emptyStateBinding = null;
        this.themeDao = null;
        ActivityResultLauncher activityResultRegistration = this.activityResultLauncher;
        if (activityResultRegistration != null) {
            activityResultRegistration.unregister();
        }
        this.activityResultLauncher = null;
        this.appDatabase = null;
    }

    /**
     * Rebinds every pro-theme row on each resume; this is a no-op until the adapter exists.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        notifyAllItemsChanged();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Sets appDatabase, which ThemeLoadTask's queries read; while it is null they leave both
        // lists empty.
        MiscHelper miscHelper = RoomAppSingleton.migrationsFactory;
        MyApp myApp = MyApp.instance;
        this.appDatabase = miscHelper.getDatabase(MiscUtils.getAppInstance());
        inflateEmptyStateView();
        // The null check keeps one registration per view: onDestroyView unregisters the launcher
        // and nulls it, so the next view registers again.
        if (this.activityResultLauncher == null) {
            this.activityResultLauncher = registerForActivityResult(new MultiResultContract(3), new CallbackDispatcher(this, 4));
        }
    }
}
