/*
 * Fragment that shows a list of popular lenses, with a shimmer placeholder while it loads, on top
 * of the loading and error handling in BaseLoadingFragment. loadData shows the shimmer, then asks
 * the lazily built LensViewModel to run a LensLoadLambda that carries the device info. Results
 * come back through the view model's cache LiveData to LensLoadCallback 0, and loading changes
 * come back through loadingState to LensLoadCallback 1. Both observers are registered in
 * onViewCreated. The binding is set in onCreateView, and each view getter returns null until then.
 */
package com.selrabex.fotoaikeyboard.lens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding;
import com.selrabex.fotoaikeyboard.appUtils.AppUtils;
import com.selrabex.fotoaikeyboard.callbacks4.BaseLoadingFragment;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.selrabex.fotoaikeyboard.coroutine.SwitchInvoker;
import kotlin.LazyKt;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.dialog.IndexedObserver;
import com.selrabex.fotoaikeyboard.diyeffects.ComponentProvider;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.tasks.KeyedTaskRunnable;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class LensFragment extends BaseLoadingFragment<RecyclerFragmentBinding> {

    /**
     * Holds a kotlin Lazy but is typed as Object, so each use casts it back. With
     * LazyThreadSafetyMode.NONE the view model is built without locking on the first getValue, so
     * that is only correct while every read happens on the main thread, as in the lifecycle
     * callbacks here.
     */
    public final Object viewModel$delegate;
    public LensAdapter adapter;
    /**
     * Null until onCreateView runs. Until then getShimmerView, getStubView and getContentView
     * return null, and loadData skips posting to the shimmer.
     */
    public RecyclerFragmentBinding binding;
    /**
     * hasData reports content only when this list has entries, so BaseLoadingFragment treats the
     * screen as empty while it stays empty.
     */
    public ArrayList lenses = new ArrayList();

    public LensFragment() {
        ComponentProvider factory = new ComponentProvider(this, 5);
        // Only the Lazy wrapper is built here. The LensViewModel itself is created by whichever of
        // getViewModel, loadData or onViewCreated reads it first.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchInvoker(13, this, factory));
    }

    @Override
    public final ShimmerFrameLayout getShimmerView() {
        RecyclerFragmentBinding binding;
        binding = this.binding;
        return binding != null ? (ShimmerFrameLayout) binding.lineView : null;
    }

    @Override
    public final ViewStub getStubView() {
        RecyclerFragmentBinding binding = this.binding;
        return binding != null ? (ViewStub) binding.headerView : null;
    }

    @Override
    public final void loadData() {
        // The shimmer is shown first and tagged with this class's name, so the placeholder is up
        // before the request starts.
        super.showShimmer(LensFragment.class.getName());
        BaseLoadingFragment.showState(this, false, null, false, 6);
        RecyclerFragmentBinding binding = this.binding;
        // View.post puts the task on the shimmer view's message queue, so it runs on the UI thread
        // after the current work. Nothing is posted while the view is not yet inflated.
        if (binding != null) {
            ((ShimmerFrameLayout) binding.lineView).post(new KeyedTaskRunnable(this, 18));
        }
        LensViewModel viewModel = (LensViewModel) ((Lazy) viewModel$delegate).getValue();
        Context mContext = RemoteConfigUtils.ensureContext(getContext());
        viewModel.getClass();
        HashMap deviceInfo = AppUtils.getDeviceInfo(mContext);
        // HashMap.put overwrites any density that getDeviceInfo already put in, so the request
        // always carries "xhdpi".
        deviceInfo.put("density", "xhdpi");
        // No result comes back here. Data arrives later through the cache LiveData and errors
        // through loadingState, both observed in onViewCreated.
        viewModel.loadAd(mContext, new LensLoadLambda(viewModel, deviceInfo, mContext, null));
    }

    /** The lens answer is in: the shimmer gives way to the list (LensLoadCallback 0). */
    public final void clearLensState() {
        hideShimmer();
    }

    @Override
    public final AdViewModel getViewModel() {
        // Reads the same Lazy as loadData and the observers, so the base class, the request and
        // the callbacks all share one LensViewModel.
        return (LensViewModel) ((Lazy) viewModel$delegate).getValue();
    }

    @Override
    public final boolean hasData() {
        return !this.lenses.isEmpty();
    }

    @Override
    public final View getContentView() {
        RecyclerFragmentBinding binding = this.binding;
        return binding != null ? (RecyclerView) binding.contentView : null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is kept so that the getters can give BaseLoadingFragment the shimmer, stub
        // and list views.
        RecyclerFragmentBinding binding = RecyclerFragmentBinding.inflate(inflater, container);
        this.binding = binding;
        ConstraintLayout mRoot = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(mRoot, "getRoot(...)");
        return mRoot;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The title is set only while a context is attached; it comes from the popular_lens
        // string.
        if (getContext() != null) {
            RecyclerFragmentBinding binding = this.binding;
            if (binding != null) {
                Context context = getContext();
                String string = context != null ? ResourceUtils.getString(R.string.popular_lens, context) : null;
                ((AppCompatTextView) binding.titleText).setText(String.valueOf(string));
            }
        }
        setupStub();
        Object value = ((Lazy) viewModel$delegate).getValue();
        ((LensViewModel) value).cache.observe(getViewLifecycleOwner(), new IndexedObserver(7, new LensLoadCallback(this, 0)));
        Object value2 = ((Lazy) viewModel$delegate).getValue();
        ((LensViewModel) value2).loadingState.observe(getViewLifecycleOwner(), new IndexedObserver(7, new LensLoadCallback(this, 1)));
    }
}
