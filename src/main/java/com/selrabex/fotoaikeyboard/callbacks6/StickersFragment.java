/*
 * Fragment that lists downloaded sticker packs, with a shimmer placeholder while loading and a
 * no-data panel inflated only when needed. onCreateView binds the required views, onViewCreated
 * observes the view model's stickerFlow through a StickerPackListHandler, and onLoad starts the
 * shimmer and launches DownloadedStickersLoader on the view model. StickerSetupAction and
 * StickerLoadCoroutine read and replace this fragment's public binding, adapter, presenter and
 * stickers fields, and showContentOrEmpty switches between the list and the empty panel. isLoaded
 * reports whether any packs are held.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.base.utils.extentions.EventDispatcher;
import com.selrabex.common.utilities.base.utils.helper.LockableNestedScrollView;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.LazyKt;
import com.selrabex.fotoaikeyboard.adapter.StickerPackAdapter;
import com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding;
import com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutine.SwitchInvoker;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.diyeffects.ComponentProvider;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.dialog.ObserverWrapper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.loading.LoadableState;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ItemTouchHelper;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.selrabex.fotoaikeyboard.nodes.AdNode;
import org.greenrobot.eventbus.EventBus;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.stickers.DownloadedStickersLoader;
import com.selrabex.fotoaikeyboard.stickers.DownloadedStickersViewModel;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import com.facebook.appevents.ResourceUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class StickersFragment extends LoadableState<RecyclerFragmentBinding> {
    /**
     * Set only by onCreateView, so it is null before the view exists; each use here checks it
     * before touching views.
     */
    public RecyclerFragmentBinding binding;
    /**
     * Holds a Lazy typed as Object. Each use casts it and calls getValue, which builds the
     * DownloadedStickersViewModel on first access.
     */
    public final Object viewModel;
    public StickerPackAdapter adapter;
    /**
     * Starts as an empty ArrayList, so isLoaded is false until packs arrive. StickerSetupAction
     * hands it to the adapter.
     */
    public List stickers;
    /**
     * Defaults to false and is passed to the adapter only when the adapter is first built.
     */
    public boolean showAsGrid;
    /**
     * Bound from the ViewStub the first time the empty state is shown, and reset to null in
     * onCreateView.
     */
    public ContinueLayoutBinding noDataBinding;
    /**
     * ItemTouchHelper built on a ReorderTouchCallback over the adapter, created together with the
     * adapter by StickerSetupAction kind 1.
     */
    public ItemTouchHelper presenter;

    // The pack list's adapter, as the delete action (MenuClickDispatcher kind 7) updates it.
    public final StickerPackAdapter getStickerAdapter() {
        return adapter;
    }

    public StickersFragment() {
        ComponentProvider provider = new ComponentProvider(this, 20);
        // NONE skips locking, which holds up only while every access comes from one thread, as the
        // fragment callbacks here do. SwitchInvoker with the ComponentProvider supplies the
        // instance.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchInvoker(19, this, provider));
        this.stickers = new ArrayList();
    }

    @Override
    public final void onLoad() {
        // Puts up the placeholder and hides the header group before starting the load. Each step
        // checks the binding separately, so a missing binding skips only the view work and the
        // load still starts.
        RecyclerFragmentBinding binding = this.binding;
        if (binding != null) {
            ((ShimmerFrameLayout) binding.lineView).startShimmer();
        }
        RecyclerFragmentBinding binding1 = this.binding;
        if (binding1 != null) {
            ViewUtils.show((ShimmerFrameLayout) binding1.lineView);
        }
        RecyclerFragmentBinding binding2 = this.binding;
        if (binding2 != null) {
            ViewUtils.hide((Group) binding2.headerView);
        }
        DownloadedStickersViewModel stickerViewModel = (DownloadedStickersViewModel) ((Lazy) this.viewModel).getValue();
        // Calling getClass only forces a NullPointerException if the view model is null, before it
        // is passed on.
        stickerViewModel.getClass();
        CoroutineLauncher.launch(stickerViewModel, null, null, new DownloadedStickersLoader(stickerViewModel, null), 3);
    }

    public final void openStickerCreator() {
        // Logs the create event whenever an activity is attached, but builds and posts the
        // redirect event only while the fragment is alive. The intent gets redirect extras tagged
        // with the stickers enum string. An EventDispatcher carrying the profile-sticker title,
        // the face-sticker type string and that intent is then posted to the default EventBus.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            EventLogger.logEvent(activity, R.string.profile_sticker_create, null);
        }
        FragmentActivity activity1;
        FragmentActivity activity2;
        if (com.selrabex.fotoaikeyboard.ui.AppUtils.isFragmentAlive(this)) {
            Intent intent = new Intent();
            activity1 = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity1, "requireActivity(...)");
            activity2 = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");
            com.selrabex.fotoaikeyboard.helpers.RedirectHelper.putRedirectExtras(activity1, intent, "true", ResourceUtils.getString(R.string.enum_stickers, activity2), null, 24, "");
            String string = this.getString(R.string.fragment_profile_sticker);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            activity1 = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity1, "requireActivity(...)");
            String s = ResourceUtils.getString(R.string.const_type_profile_face_sticker, activity1);
            EventDispatcher dispatcher = new EventDispatcher(string, null, null, s, "", intent);
            EventBus eventBus = EventBus.getDefault();
            // The sender class is recorded before posting, so it is already set when the event is
            // delivered.
            dispatcher.setFrom(StickersFragment.class);
            eventBus.post(dispatcher);
        }
    }

    public final void showContentOrEmpty(boolean showContent) {
        // With true, it hides the shimmer, shows the header group and the list, and hides the
        // no-data panel if it exists. With false, it hides the shimmer and the group, inflates the
        // panel on first need, fills its icon and three texts, and shows it, leaving the list's
        // visibility as it was. It does nothing while binding is null.
        RecyclerFragmentBinding binding = this.binding;
        if (binding != null) {
            Group group = (Group) binding.headerView;
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) binding.lineView;
            if (showContent) {
                ViewUtils.hide(shimmerLayout);
                ViewUtils.show(group);
                ViewUtils.show((RecyclerView) binding.recyclerView);
                ContinueLayoutBinding noData = noDataBinding;
                if (noData != null) {
                    ConstraintLayout root = noData.root;
                    if (root != null) {
                        ViewUtils.hide(root);
                    }
                }
            } else {
                ViewUtils.hide(shimmerLayout);
                ViewUtils.hide(group);
                RecyclerFragmentBinding binding1 = this.binding;
                // A ViewStub can be inflated only once, so inflation is gated on noDataBinding
                // being null, and later calls reuse the existing panel.
                if ((binding1 != null ? (ViewStub) binding1.contentView : null) != null && this.noDataBinding == null) {
                    Intrinsics.checkNotNull(binding1);
                    this.noDataBinding = ContinueLayoutBinding.bind(((ViewStub) binding1.contentView).inflate());
                    // The fresh panel starts hidden; the block below shows it once its content is
                    // set.
                    ConstraintLayout root = this.noDataBinding.root;
                    if (root != null) {
                        ViewUtils.hide(root);
                    }
                    ContinueLayoutBinding noData1 = this.noDataBinding;
                    if (noData1 != null) {
                        ViewUtils.setOnClick((ConstraintLayout) noData1.clContinue, new StickerPackListHandler(this, 3));
                    }
                }
                ContinueLayoutBinding noData1 = this.noDataBinding;
                if (noData1 != null) {
                    ((AppCompatImageView) noData1.ivIcon).setImageResource(R.drawable.ic_no_data_found);
                    String string = this.getString(R.string.no_stickers_downloaded);
                    ((AppCompatTextView) noData1.extraView).setText(string);
                    string = this.getString(R.string.download_stickers_description);
                    ((AppCompatTextView) noData1.tvTitle).setText(string);
                    string = this.getString(R.string.explore_stickers);
                    ((AppCompatTextView) noData1.tvContent).setText(string);
                    ViewUtils.setOnClick((ConstraintLayout) noData1.clContinue, new StickerPackListHandler(this, 2));
                    ContinueLayoutBinding noData2 = this.noDataBinding;
                    if (noData2 != null) {
                        ConstraintLayout root = noData2.root;
                        if (root != null) {
                            ViewUtils.show(root);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final AdViewModel getViewModel() {
        // Returns the same lazily built instance that onLoad and onViewCreated use.
        return (DownloadedStickersViewModel) ((Lazy) this.viewModel).getValue();
    }

    public final void launchAction(Function0 action) {
        // The action runs only after the coroutine confirms the fragment is visible and alive and
        // has hidden the shimmer; otherwise it is dropped.
        CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, new StickerLoadCoroutine(this, action, null), 3);
    }

    @Override
    public final boolean isLoaded() {
        // A null or empty list counts as not loaded. For example, the constructor's empty
        // ArrayList gives false, and a list holding one pack gives true.
        Collection collection = (Collection)stickers;
        return !(collection == null || collection.isEmpty());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Looks up six required views in turn, and id always holds the one being searched, so the
        // exception names the first view that is missing. For example, if rvStickers is absent, id
        // is R.id.rvStickers when the chain falls through, and the message names that resource.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_ek_stickers, container, false);
        int id = R.id.content_group;
        Group contentGroup = (Group) ViewFinder.findViewByIdRecursive(R.id.content_group, view);
        if (contentGroup != null) {
            id = R.id.includeLayoutNoData;
            ViewStub noDataStub = (ViewStub) ViewFinder.findViewByIdRecursive(R.id.includeLayoutNoData, view);
            if (noDataStub != null) {
                id = R.id.nested_scroll_view;
                LockableNestedScrollView scrollView = (LockableNestedScrollView) ViewFinder.findViewByIdRecursive(R.id.nested_scroll_view, view);
                if (scrollView != null) {
                    id = R.id.rvStickers;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findViewByIdRecursive(R.id.rvStickers, view);
                    if (recyclerView != null) {
                        id = R.id.shimmer_layout;
                        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewFinder.findViewByIdRecursive(R.id.shimmer_layout, view);
                        if (shimmerLayout != null) {
                            id = R.id.tvLine1;
                            AppCompatTextView hideView = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvLine1, view);
                            if (hideView != null) {
                                id = R.id.tvLine2;
                                AppCompatTextView showView = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvLine2, view);
                                if (showView != null) {
                                    // The root is cast to ConstraintLayout, so a layout with
                                    // another root type throws ClassCastException before any
                                    // binding is made.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    // A no-data binding left from an earlier view is dropped, so
                                    // this view's own stub inflates on demand.
                                    this.noDataBinding = null;
                                    this.binding = new RecyclerFragmentBinding(root, contentGroup, noDataStub, recyclerView, shimmerLayout, hideView, 7);
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = RemoteConfigUtils.ensureContext(getContext());
        RecyclerFragmentBinding recyclerBinding = this.binding;
        if (recyclerBinding != null) {
            AppCompatTextView titleText = (AppCompatTextView) recyclerBinding.titleText;
            // The _10sdp dimension is truncated to whole pixels by the int cast before it is
            // applied to the title text's margins.
            AdNode.setTextMargins((int) context.getResources().getDimension(R.dimen._10sdp), 0, 0, titleText);
        }

        LiveData liveEvent = ((DownloadedStickersViewModel) ((Lazy) this.viewModel).getValue()).stickerFlow;
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        StickerPackListHandler handler = new StickerPackListHandler(this, 0);
        // Observing with the view lifecycle owner ties delivery to the current view, so updates
        // stop when that view is destroyed.
        liveEvent.observe(viewLifecycleOwner, new ObserverWrapper(5, handler));
    }
}
