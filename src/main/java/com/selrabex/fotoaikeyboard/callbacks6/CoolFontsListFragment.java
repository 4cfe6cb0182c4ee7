/*
 * Hosts a vertical RecyclerView of font entries mixed with native ad rows, fed by an
 * InstaFontManager view model that is created lazily on first use. onCreateView inflates the
 * layout and keeps the binding. onViewCreated then wires the result launcher, tap listener,
 * adapter, layout manager and scroll listener, observes fontsData and asks for data, and onResume
 * asks again. The binding, adapter, layoutManager and registration fields are shared view state:
 * onViewCreated creates each only while it is null, and onDestroyView detaches and nulls them all
 * so the next view gets fresh ones.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.base.ads.helper.AdInListDataModel;
import com.selrabex.common.utilities.base.firebase.rc_model.AdsControlModel;
import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKInstaFontDetailActivity;
import com.selrabex.emojikeyboard.keyboardBase.keyboard.instaFont.InstaFontHelper.InstaFontDataController;
import com.selrabex.emojikeyboard.presentation.home.view.fragments.AdContent;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import kotlin.LazyKt;
import com.selrabex.fotoaikeyboard.artfragments.CallbackDispatcher;
import com.selrabex.fotoaikeyboard.bindings.RecyclerLayoutBinding;
import com.selrabex.fotoaikeyboard.callbacks.SwitchCallback;
import com.selrabex.fotoaikeyboard.callbacks5.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.coroutine.SwitchInvoker;
import com.selrabex.fotoaikeyboard.diyeffects.ComponentProvider;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.dialog.BaseAdFragment;
import com.selrabex.fotoaikeyboard.dialog.ObserverWrapper;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.instafont.InstaFontManager;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.resultcontract.ActivityResultContract;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

public final class CoolFontsListFragment extends BaseAdFragment {
    public CoolFontsListAdapter adapter;
    public RecyclerLayoutBinding binding;
    public LinearLayoutManager layoutManager;
    public ActivityResultLauncher registration;
    /**
     * Stored as Object but always holds the Lazy built in the constructor, and getViewModel3 casts
     * it back. Mode NONE does no locking, so the first access must not race between threads.
     */
    public final Object viewModelLazy;
    public ArrayList items = new ArrayList<>();
    /** Told when a font applied from the list has loaded (SwitchCallback 18). */
    public com.selrabex.fotoaikeyboard.fonts.FontLoadCallback fontListener;

    public CoolFontsListFragment() {
        ComponentProvider provider = new ComponentProvider(this, 18);
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchInvoker(17, this, provider));
    }

    /**
     * Requests a native ad for the list row at position i2, passing the remote-config switch for
     * list natives on the insta-font screen and the ad data from adContent. The two AdLoadCallback
     * instances share adContent and function3 and differ only in their mode argument, 0 or 1.
     */
    public static final void loadAd(Activity activity, String str, int i2, AdContent adContent, String str2, Function3 function3) {
        AdManager.loadNativeAdInList(activity, str, RemoteConfigUtils.fetchAdsControl().getController().getInstaFontScreen().getListNativeEnabled(), new AdInListDataModel(adContent.getAdsData()), i2, str2, new AdLoadCallback(adContent, function3, 0), new AdLoadCallback(adContent, function3, 1));
    }

    public final void loadInstaFontData() {
        InstaFontManager viewModel3 = getViewModel3();
        String message = "loadInstaFontData, isActivityAttach =? " + (getContext() != null) + " " + AppUtils.isFragmentAlive(this);
        viewModel3.getClass();
        InstaFontManager.logError(message);
        // Data is loaded only while the fragment is attached, since requireActivity throws once it
        // has no host; the log line above records both checks either way.
        if (getContext() != null) {
            InstaFontManager viewModel32 = getViewModel3();
            FragmentActivity fragmentActivityRequireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
            viewModel32.loadFontData(fragmentActivityRequireActivity, new InstaFontDataController(false, false, 0));
        }
    }

    @Override // com.selrabex.fotoaikeyboard.dialog.BaseAdFragment
    public final AdViewModel getViewModel() {
        return getViewModel3();
    }

    public final InstaFontManager getViewModel3() {
        // The first call runs the SwitchInvoker supplier; later calls return that same instance.
        return (InstaFontManager) ((Lazy) this.viewModelLazy).getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View viewInflate = layoutInflater.inflate(R.layout.fragment_cool_fonts_list, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findViewByIdRecursive(R.id.recycler_view, viewInflate);
        // findViewByIdRecursive yields null when the id is absent, so this fails early with the
        // resource name instead of at a later null access.
        if (recyclerView == null) {
            String resourceName = viewInflate.getResources().getResourceName(R.id.recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new RecyclerLayoutBinding((ConstraintLayout) viewInflate, recyclerView, 0);
        getViewModel3().getClass();
        InstaFontManager.logError("########## CoolFontsListFragment onCreateView ##########");
        RecyclerLayoutBinding recyclerLayoutBinding = this.binding;
        if (recyclerLayoutBinding != null) {
            return recyclerLayoutBinding.rootView;
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        RecyclerLayoutBinding recyclerLayoutBinding = this.binding;
        if (recyclerLayoutBinding != null) {
            // The layout manager and adapter are detached from the dying RecyclerView before the
            // fields are nulled, so none of them stays tied to the old view hierarchy.
            RecyclerView recyclerView = recyclerLayoutBinding.recyclerView;
            if (recyclerView != null) {
                recyclerView.setLayoutManager(null);
            }
        }
        RecyclerLayoutBinding recyclerLayoutBinding2 = this.binding;
        if (recyclerLayoutBinding2 != null) {
            RecyclerView recyclerView = recyclerLayoutBinding2.recyclerView;
            if (recyclerView != null) {
                recyclerView.setAdapter(null);
            }
        }
        // The launcher is unregistered and nulled so that onViewCreated registers a new one for
        // the next view.
        ActivityResultLauncher activityResultRegistration = this.registration;
        if (activityResultRegistration != null) {
            activityResultRegistration.unregister();
        }
        this.registration = null;
        // Nulling these makes the null checks in onViewCreated rebuild the adapter and the
        // RecyclerView wiring; super runs last, after the cleanup.
        this.layoutManager = null;
        this.adapter = null;
        this.binding = null;
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // This runs after onViewCreated on first display, so the data is requested twice then, and
        // once on each later return to the screen.
        loadInstaFontData();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        getViewModel3().getClass();
        InstaFontManager.logError("CoolFontsListFragment onViewCreated");
        // registerForActivityResult is called only while no launcher is held; onDestroyView clears
        // it, so each view gets one.
        if (this.registration == null) {
            this.registration = registerForActivityResult(new ActivityResultContract(3), new CallbackDispatcher(this, 1));
        }
        // A tapped font, once looked up (the app's fontLoadLiveData holds it), opens its detail screen; coming back reloads the list.
        this.fontListener = (name, type, data) -> {
            FragmentActivity host = getActivity();
            // Both the host and the launcher must exist; otherwise the callback does nothing and
            // still returns Unit.
            if (host != null && this.registration != null) {
                ItemInstaFont font = (ItemInstaFont) ((MyApp) host.getApplication()).getInjectedComponent().fontLoadLiveData.getValue();
                // The detail screen receives the loaded font's id under key_font_id.
                this.registration.launch(new Intent(host, EKInstaFontDetailActivity.class).putExtra("key_font_id", font.get_id()));
            }
            return kotlin.Unit.INSTANCE;
        };
        getViewModel3().getClass();
        InstaFontManager.logError("initializeAdapterIfRequire");
        // The adapter is built once per view: after onDestroyView nulls it, the next onViewCreated
        // makes a new one if an activity is attached.
        if (this.adapter == null && getActivity() != null) {
            getViewModel3().getClass();
            InstaFontManager.logError("Adapter was initializing...");
            FragmentActivity activity = getActivity();
            Intrinsics.checkNotNull(activity);
            AdsControlModel adsControlModelFetchAdsControl = RemoteConfigUtils.fetchAdsControl();
            Context context = getContext();
            Intrinsics.areEqual(context != null ? Boolean.valueOf(com.facebook.appevents.OyIbF7L6XB.OooOoo0(context)) : null, Boolean.TRUE);
            // The adapter gets the activity, the current ads-control model from remote config, the
            // SwitchCallback and an AdLoadDispatcher, each bound to this fragment.
            this.adapter = new CoolFontsListAdapter(activity, adsControlModelFetchAdsControl, new SwitchCallback(this, 18), new AdLoadDispatcher(this));
        }
        RecyclerLayoutBinding recyclerLayoutBinding = this.binding;
        if (recyclerLayoutBinding != null) {
            RemoteConfigUtils.ensureContext(getContext());
            // layoutManager doubles as the marker that this view's RecyclerView is already wired,
            // so the adapter and scroll listener are attached once.
            if (this.layoutManager == null) {
                // Orientation 1 is LinearLayoutManager.VERTICAL, with reverseLayout off.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
                this.layoutManager = linearLayoutManager;
                RecyclerView recyclerView = recyclerLayoutBinding.recyclerView;
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(this.adapter);
                RecyclerLayoutBinding recyclerLayoutBinding2 = this.binding;
                if (recyclerLayoutBinding2 != null) {
                    // The scroll listener requests ads for ad rows once scrolling stops.
                    recyclerLayoutBinding2.recyclerView.addOnScrollListener(new CoolFontsScrollListener(this));
                }
                getViewModel3().getClass();
                InstaFontManager.logError("Adapter attach with RecyclerView");
            }
        }
        this.items.clear();
        // Observing with the view lifecycle owner ends the subscription when the view is
        // destroyed, so a recreated view does not stack observers.
        LiveData liveEvent = getViewModel3().fontsData;
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        int i2 = 9;
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(this, i2);
        liveEvent.observe(viewLifecycleOwner, new ObserverWrapper(4, lambdaDispatcher));
        loadInstaFontData();
        RemoteConfigUtils.fetchAdsControl();
        FragmentActivity activity2 = getActivity();
        if (activity2 != null) {
            // A reward ad is requested up front under the cool-fonts tag, gated by the screen's
            // reward switch from remote config.
            AdManager.instance.loadRewardAd(activity2, com.facebook.appevents.ResourceUtils.getString(R.string.tag_cool_fonts, activity2), "gen", RemoteConfigUtils.fetchAdsControl().getController().getInstaFontScreen().getRewardEnabled());
        }
    }
}
