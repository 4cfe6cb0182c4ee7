/*
 * Fragment that shows a paged grid of stickers with ads mixed in, plus a loading shimmer and a
 * no-data layout. onCreateView builds the binding. onViewCreated then subscribes to EventBus,
 * inflates the no-data stub, attaches StickerScrollListener, observes three LiveData streams of
 * the lazily created StickerStore, starts the shimmer, loads the first page and requests
 * screen-level ads. The fields currentPage, totalPages, stickerAdapter and adEnabledLazy are
 * shared with StickerScrollListener and AdSpanSizeLookup, which read them as the user scrolls.
 * onDestroyView drops the no-data binding and the EventBus subscription, so the next view starts
 * clean.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.firebase.rc_model.AdsControlModel;
import com.selrabex.common.utilities.base.utils.extentions.EventDispatcher;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.emojikeyboard.presentation.sticker.adapter.StickerListAdapter;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.dialog.BaseAdFragment;
import com.selrabex.fotoaikeyboard.dialog.IndexedObserver;
import com.selrabex.fotoaikeyboard.bindings.ShimmerLoadingBinding;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import org.greenrobot.eventbus.EventBus;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.LazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding;
import com.selrabex.fotoaikeyboard.diyeffects.ComponentProvider;
import com.selrabex.fotoaikeyboard.coroutine.SwitchInvoker;
import com.selrabex.fotoaikeyboard.sticker2.EmojiStickerListFetcher;
import com.selrabex.fotoaikeyboard.sticker2.StickerStore;
import com.selrabex.fotoaikeyboard.sticker2.LoadStickersLambda;
import com.selrabex.fotoaikeyboard.callbacks5.ConstantProvider;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public final class StickerFragment extends BaseAdFragment {
    /**
     * Null until onCreateView succeeds; every method that touches views checks it first.
     */
    public ShimmerLoadingBinding binding;
    /**
     * Set once per view in onViewCreated and cleared in onDestroyView; while null,
     * updateNoDataView does nothing.
     */
    public ContinueLayoutBinding noDataBinding;
    public StickerListAdapter stickerAdapter;
    /**
     * Starts at 0, so until something sets it, currentPage (1) is never below it and the scroll
     * listener posts no further page loads.
     */
    public int totalPages;
    public GridLayoutManager gridLayoutManager;
    public boolean isLoading;
    /**
     * Written by updateNoDataView: null when hidden, otherwise the event string for the case
     * shown.
     */
    public String errorMessage;
    public final Object viewModel$delegate;
    /**
     * 1-based page number sent to the fetcher as a string, e.g. page 1 becomes "1".
     */
    public int currentPage;
    public final String searchKey;
    /**
     * Boolean read by StickerScrollListener when it requests native ads inside the list.
     */
    public final Lazy adEnabledLazy;

    public StickerFragment() {
        // The view model is built lazily on first access with LazyThreadSafetyMode.NONE, which
        // adds no locking, so that first access is not guarded against concurrent threads.
        ComponentProvider ownerProducer = new ComponentProvider(this, 19);
        // getStickerViewModel casts this to Lazy, so the delegate must stay that type.
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchInvoker(18, this, ownerProducer));
        currentPage = 1;
        searchKey = "";
        adEnabledLazy = LazyKt.lazy(new ConstantProvider(8));
    }

    /**
     * Shows or hides the no-data layout; the mask marks which of error and noData take their defaults.
     */
    public static void updateNoDataView(StickerFragment fragment, boolean show, Throwable error, boolean noData, int mask) {
        // Example: loadStickers passes mask 6, which sets bits 2 and 4, so both error and noData
        // are forced to their defaults (null and false) whatever was passed.
        if ((mask & 2) != 0) {
            error = null;
        }
        if ((mask & 4) != 0) {
            noData = false;
        }
        // Before onViewCreated inflates the stub, or after onDestroyView, the call returns without
        // changing anything, errorMessage included.
        ContinueLayoutBinding continueLayoutBinding = fragment.noDataBinding;
        if (continueLayoutBinding != null) {
            View root = continueLayoutBinding.root;
            // Hiding also makes the root unclickable, so taps fall through to the list, and clears
            // errorMessage.
            if (!show) {
                root.setClickable(false);
                ViewUtils.hideView(root);
                fragment.errorMessage = null;
                return;
            }
            // showShimmer actually ends the loading state: it shows the list and stops the shimmer
            // before the message layout is revealed.
            fragment.showShimmer();
            ViewUtils.showView(root);
            root.setClickable(true);
            ViewUtils.showView((ConstraintLayout) continueLayoutBinding.clContinue);
            // The texts and icon are set only while the fragment is visible and alive; otherwise
            // the layout appears with whatever content it last held.
            if (fragment.isVisible() && AppUtils.isFragmentAlive(fragment)) {
                FragmentActivity activity = fragment.getActivity();
                if (activity == null) {
                    return;
                }
                // The binding's tvTitle field receives the description text and its extraView
                // field receives the title text.
                TextView tvDescription = (AppCompatTextView) continueLayoutBinding.tvTitle;
                TextView tvTitle = (AppCompatTextView) continueLayoutBinding.extraView;
                AppCompatImageView ivNoData = (AppCompatImageView) continueLayoutBinding.ivIcon;
                // noData takes precedence over error. An UnknownHostException selects the
                // no-internet layout, and any other error, null included, selects the server-error
                // layout, which reuses the no-data event string.
                if (noData) {
                    fragment.errorMessage = ResourceUtils.getString(R.string.event_no_data, activity);
                    ivNoData.setImageResource(R.drawable.ic_no_data_found);
                    tvTitle.setText(fragment.getString(R.string.no_data_found_title));
                    tvDescription.setText(fragment.getString(R.string.no_data_found_description));
                } else if (error instanceof UnknownHostException) {
                    fragment.errorMessage = ResourceUtils.getString(R.string.event_no_internet, activity);
                    ivNoData.setImageResource(R.drawable.ic_no_internet);
                    tvTitle.setText(fragment.getString(R.string.no_internet_title));
                    tvDescription.setText(fragment.getString(R.string.no_internet_description));
                } else {
                    fragment.errorMessage = ResourceUtils.getString(R.string.event_no_data, activity);
                    ivNoData.setImageResource(R.drawable.ic_no_data_server);
                    tvTitle.setText(fragment.getString(R.string.no_server_error_title));
                    tvDescription.setText(fragment.getString(R.string.no_server_error_description));
                }
            }
        }
    }

    /**
     * Hides the no-data layout, then hands the view model an EmojiStickerListFetcher for
     * currentPage through loadAd. When the view model is null, nothing is requested, but the
     * no-data layout stays hidden.
     */
    public final void loadStickers() {
        updateNoDataView(this, false, null, false, 6);
        StickerStore stickerViewModel = getStickerViewModel();
        if (stickerViewModel != null) {
            Context context = AppUtils.ensureContext(getContext());
            String page = String.valueOf(currentPage);
            stickerViewModel.loadAd(context, new EmojiStickerListFetcher(context, page, stickerViewModel, null));
        }
    }

    /**
     * Shows the recycler view, then hides and stops the shimmer. This reverses the loading steps
     * at the end of onViewCreated.
     */
    public final void showShimmer() {
        ShimmerLoadingBinding shimmerLoadingBinding = binding;
        if (shimmerLoadingBinding != null) {
            RecyclerView rvSticker = shimmerLoadingBinding.recyclerView;
            ViewUtils.showView(rvSticker);
            ShimmerFrameLayout shimmerEffect = shimmerLoadingBinding.shimmerLayout;
            ViewUtils.hideView(shimmerEffect);
            shimmerEffect.stopShimmer();
        }
    }

    /**
     * Gives the base class the same StickerStore instance, since StickerStore is an AdViewModel.
     */
    @Override
    public final AdViewModel getViewModel() {
        return getStickerViewModel();
    }

    /**
     * The first call creates the view model through the lazy delegate; later calls return the same
     * instance.
     */
    public final StickerStore getStickerViewModel() {
        return (StickerStore) ((Lazy) viewModel$delegate).getValue();
    }

    /**
     * Looks up the four required child views in turn. i always holds the ID being sought, so the
     * exception names the first one missing. Example: if the stub and progress bar exist but
     * rvSticker does not, i is R.id.rvSticker when the throw is reached.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_ek_sticker, viewGroup, false);
        int i = R.id.includeLayoutNoData;
        ViewStub viewStub = (ViewStub) ViewFinder.findViewByIdRecursive(R.id.includeLayoutNoData, inflate);
        if (viewStub != null) {
            i = R.id.progressbar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findViewByIdRecursive(R.id.progressbar, inflate);
            if (progressBar != null) {
                i = R.id.rvSticker;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findViewByIdRecursive(R.id.rvSticker, inflate);
                if (recyclerView != null) {
                    i = R.id.shimmer_effect;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewFinder.findViewByIdRecursive(R.id.shimmer_effect, inflate);
                    if (shimmerFrameLayout != null) {
                        // The layout root is assumed to be a ConstraintLayout; the binding and the
                        // returned view both use it.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        this.binding = new ShimmerLoadingBinding(constraintLayout, viewStub, progressBar, recyclerView, shimmerFrameLayout, 0);
                        return constraintLayout;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing this makes the next onViewCreated inflate and bind the stub of the new view
        // instead of keeping references to the destroyed one.
        this.noDataBinding = null;
        EventBus registry = EventBus.getDefault();
        boolean registered;
        // The registration check mirrors onViewCreated, so only a subscription that exists is
        // removed.
        synchronized (registry) {
            registered = registry.isRegistered(this);
        }
        if (registered) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN thread mode delivers the event on the main thread, where touching the adapter and view
     * model is expected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventFetch(@NotNull EventDispatcher event) {
        Context context = getContext();
        // A detached fragment has no context to resolve the comparison strings, so the event is
        // ignored.
        if (context == null) {
            return;
        }
        // All three must match: the event came from sticker detail, its type is the status
        // constant, and its data is exactly Boolean.TRUE. Any other event is ignored.
        if (Objects.equals(event.getFromString(), ResourceUtils.getString(R.string.activity_sticker_detail, context))
                && Objects.equals(event.getType(), ResourceUtils.getString(R.string.const_type_status, context))
                && Objects.equals(event.getData(), Boolean.TRUE)) {
            StickerStore stickerViewModel = getStickerViewModel();
            if (stickerViewModel != null) {
                StickerListAdapter stickerListAdapter = this.stickerAdapter;
                // Passes only the non-ad items of the current list, or null when there is no
                // adapter yet, to the reload coroutine.
                ArrayList currentList = stickerListAdapter != null ? stickerListAdapter.getNonAdItems() : null;
                CoroutineLauncher.launch$default(stickerViewModel, null, null, new LoadStickersLambda(stickerViewModel, currentList, null), 3);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        EventBus registry = EventBus.getDefault();
        boolean registered;
        // Registration is skipped when the fragment instance is already subscribed, for example
        // when a view is re-created without the subscription having been dropped.
        synchronized (registry) {
            registered = registry.isRegistered(this);
        }
        if (!registered) {
            EventBus.getDefault().register(this);
        }
        ShimmerLoadingBinding shimmerLoadingBinding = this.binding;
        // The stub is inflated at most once per view while noDataBinding is set. onDestroyView
        // clears the binding, so a new view inflates its own stub.
        if ((shimmerLoadingBinding != null ? shimmerLoadingBinding.noData : null) != null && this.noDataBinding == null) {
            ContinueLayoutBinding bind = ContinueLayoutBinding.bind(shimmerLoadingBinding.noData.inflate());
            this.noDataBinding = bind;
            ViewUtils.setClickListener((ConstraintLayout) bind.clContinue, new StickerFragmentCallback(this, 3));
        }
        ShimmerLoadingBinding shimmerLoadingBinding2 = this.binding;
        if (shimmerLoadingBinding2 != null) {
            // Each new view gets its own listener on its own RecyclerView, which drives ad
            // requests and paging.
            shimmerLoadingBinding2.recyclerView.addOnScrollListener(new StickerScrollListener(this));
        }
        StickerStore stickerViewModel = getStickerViewModel();
        if (stickerViewModel != null) {
            LiveData liveEvent = stickerViewModel.downloadStateRef;
            if (liveEvent != null) {
                // Observers are bound to the view's lifecycle owner, so they stop when the view is
                // destroyed and are added again for the next view.
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                liveEvent.observe(viewLifecycleOwner, new IndexedObserver(13, new StickerFragmentCallback(this, 0)));
            }
        }
        StickerStore stickerViewModel2 = getStickerViewModel();
        if (stickerViewModel2 != null) {
            LiveData liveEvent2 = stickerViewModel2.progressStateRef;
            if (liveEvent2 != null) {
                LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                liveEvent2.observe(viewLifecycleOwner2, new IndexedObserver(13, new StickerFragmentCallback(this, 1)));
            }
        }
        AdViewModel viewModel = getStickerViewModel();
        if (viewModel != null) {
            LiveData liveEvent3 = viewModel.loadingState;
            if (liveEvent3 != null) {
                LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
                liveEvent3.observe(viewLifecycleOwner3, new IndexedObserver(13, new StickerFragmentCallback(this, 2)));
            }
        }
        // Enters the loading state: the list is hidden and the shimmer runs until showShimmer
        // reverses it.
        ShimmerLoadingBinding shimmerLoadingBinding3 = this.binding;
        if (shimmerLoadingBinding3 != null) {
            ViewUtils.hideView(shimmerLoadingBinding3.recyclerView);
            ShimmerFrameLayout shimmerEffect = shimmerLoadingBinding3.shimmerLayout;
            ViewUtils.showView(shimmerEffect);
            shimmerEffect.startShimmer();
        }
        // The load starts only after the observers above are attached, so its results reach this
        // view.
        loadStickers();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Both screen ads use the same placement tag and ad-control model. The sticker-screen
            // controller supplies the native-banner flag and the reward flag separately.
            AdsControlModel fetchAdsControl = AppUtils.fetchAdsControl();
            AdManager adManager = AdManager.instance;
            AdManager.loadAdByTypeWithDefaults(activity, ResourceUtils.getString(R.string.event_home_emoji, activity), "stkr_dtl",
                    fetchAdsControl.getType().getBigScreenType(), true,
                    fetchAdsControl.getController().getStickerScreen().getNativeBannerEnabled());
            adManager.loadRewardAd(activity, ResourceUtils.getString(R.string.event_home_emoji, activity), "stkr_dtl",
                    fetchAdsControl.getController().getStickerScreen().getRewardEnabled());
        }
    }
}
