/*
 * Fragment that lists keyboard sounds, using the same BaseLoadingFragment shimmer, stub and error
 * flow as the lens screen. loadData shows the shimmer and has the lazily built SoundViewModel run
 * a SoundFetchJob. The response comes back through soundsData to SoundResponseHandler 0, which
 * builds the list and the SoundAdapter. Loading errors come back through loadingState to
 * SoundResponseHandler 1. The binding is set in onCreateView, and each view getter returns null
 * until then.
 */
package com.selrabex.fotoaikeyboard.sound;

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
import com.selrabex.fotoaikeyboard.callbacks4.BaseLoadingFragment;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.selrabex.fotoaikeyboard.coroutine.SwitchInvoker;
import kotlin.LazyKt;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.dialog.IndexedObserver;
import com.selrabex.fotoaikeyboard.diyeffects.ComponentProvider;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.tasks.KeyedTaskRunnable;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

public final class SoundFragment extends BaseLoadingFragment<RecyclerFragmentBinding> {

    /**
     * A kotlin Lazy stored as Object and cast at each use. In NONE mode it is built unlocked on
     * the first read, which here always happens in lifecycle or load calls.
     */
    public final Object viewModel$delegate;
    /**
     * Set by SoundResponseHandler once a non-empty response arrives. It stays null before that,
     * and after error responses.
     */
    public SoundAdapter adapter;
    public RecyclerFragmentBinding binding;
    /**
     * Replaced with a new list by SoundResponseHandler on every response. hasData therefore
     * reflects only the latest response, and the adapter shares that same list.
     */
    public ArrayList sounds;

    public SoundFragment() {
        ComponentProvider factory = new ComponentProvider(this, 6);
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchInvoker(14, this, factory));
        // Starting with an empty list lets hasData return false before any response instead of
        // failing on null.
        this.sounds = new ArrayList();
    }

    @Override
    public final ShimmerFrameLayout getShimmerView() {
        RecyclerFragmentBinding rowEntityBinding = this.binding;
        return rowEntityBinding != null ? (ShimmerFrameLayout) rowEntityBinding.lineView : null;
    }

    @Override
    public final ViewStub getStubView() {
        RecyclerFragmentBinding rowEntityBinding = this.binding;
        return rowEntityBinding != null ? (ViewStub) rowEntityBinding.headerView : null;
    }

    @Override
    public final void loadData() {
        // The placeholder is shown before the request starts, tagged with this class's name.
        super.showShimmer(SoundFragment.class.getName());
        BaseLoadingFragment.showState(this, false, null, false, 6);
        RecyclerFragmentBinding rowEntityBinding = this.binding;
        if (rowEntityBinding != null) {
            ((ShimmerFrameLayout) rowEntityBinding.lineView).post(new KeyedTaskRunnable(this, 19));
        }
        SoundViewModel viewModel = (SoundViewModel) ((Lazy) viewModel$delegate).getValue();
        Context mContext = RemoteConfigUtils.ensureContext(getContext());
        viewModel.getClass();
        // Unlike the lens request, no device info is sent. The result comes back only through the
        // LiveData observed in onViewCreated.
        viewModel.loadAd(mContext, new SoundFetchJob(viewModel, mContext, null));
    }

    @Override
    public final AdViewModel getViewModel() {
        // The same view model instance that loadData and the observers use.
        return (SoundViewModel) ((Lazy) viewModel$delegate).getValue();
    }

    @Override
    public final boolean hasData() {
        // Turns true once the handler has put the "none" entry and the server sounds into the
        // list.
        return !this.sounds.isEmpty();
    }

    @Override
    public final View getContentView() {
        RecyclerFragmentBinding rowEntityBinding = this.binding;
        return rowEntityBinding != null ? (RecyclerView) rowEntityBinding.contentView : null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        RecyclerFragmentBinding rowEntityBinding = RecyclerFragmentBinding.inflate(inflater, container);
        // Kept so that the getters can give BaseLoadingFragment the shimmer, stub and list views.
        this.binding = rowEntityBinding;
        ConstraintLayout mRoot = rowEntityBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(mRoot, "getRoot(...)");
        return mRoot;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RecyclerFragmentBinding rowEntityBinding = this.binding;
        if (rowEntityBinding != null) {
            ((AppCompatTextView) rowEntityBinding.titleText).setText(ResourceUtils.getString(R.string.key_sounds, RemoteConfigUtils.ensureContext(getContext())));
        }
        setupStub();
        Object value = ((Lazy) viewModel$delegate).getValue();
        LiveData liveEvent = ((SoundViewModel) value).soundsData;
        IndexedObserver indexedObserver = new IndexedObserver(8, new SoundResponseHandler(this, 0));
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Tied to the view lifecycle, so LiveData drops the observer when the view is destroyed. A
        // recreated view registers anew without duplicate callbacks.
        liveEvent.observe(viewLifecycleOwner, indexedObserver);
        Object value2 = ((Lazy) viewModel$delegate).getValue();
        LiveData liveEvent2 = ((SoundViewModel) value2).loadingState;
        IndexedObserver indexedObserver2 = new IndexedObserver(8, new SoundResponseHandler(this, 1));
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        // Errors go to handler 1, kept apart from the data handler 0 by the index passed in.
        liveEvent2.observe(viewLifecycleOwner2, indexedObserver2);
    }
}
