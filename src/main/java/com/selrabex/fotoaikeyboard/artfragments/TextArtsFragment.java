/*
 * Hosts the text-art screen. onCreateView inflates the layout and checks that each required view
 * exists. onViewCreated starts two shimmer placeholders, puts the lazily built category adapter on
 * a horizontal ViewPager2, wires the how-to-use click and page-change listeners, then observes two
 * LiveData streams of the repository and launches a load block on it. The binding field is the
 * state these callbacks share: set in onCreateView, read in onViewCreated, cleared in
 * onDestroyView after the pager's adapter is detached.
 */
package com.selrabex.fotoaikeyboard.artfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.LazyKt;
import com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding;
import com.selrabex.fotoaikeyboard.arts.LoadArtsBlock;
import com.selrabex.fotoaikeyboard.arts.TextArtsRepository;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutine.SwitchInvoker;
import com.selrabex.fotoaikeyboard.diyeffects.ComponentProvider;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.dialog.BaseAdFragment;
import com.selrabex.fotoaikeyboard.dialog.IndexedObserver;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.kamoji.ArtCategoryAdapter;
import androidx.lifecycle.LiveData;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.settings.ActionRunner;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.List;

public final class TextArtsFragment extends BaseAdFragment {
    /**
     * Non-null only between onCreateView and onDestroyView, which is why each use in onViewCreated
     * is guarded.
     */
    public RecyclerFragmentBinding binding;
    public ArrayList items;
    public List pending;
    public String label;
    /**
     * Built on first access with Kotlin's default synchronized lazy mode and kept in the fragment,
     * so the same adapter is reused each time the view is recreated.
     */
    public final Lazy adapter;
    /**
     * Typed as Object and cast back to Lazy in getViewModel2, which is the only place its value is
     * read.
     */
    public final Object viewModelLazy$delegate;

    public TextArtsFragment() {
        final ComponentProvider fieldSetter = new ComponentProvider(this, 14);
        // LazyThreadSafetyMode.NONE takes no lock, so the repository is created on the first
        // getViewModel2 call and that first call must come from a single thread, as the
        // main-thread lifecycle callbacks do.
        viewModelLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchInvoker(16, this, fieldSetter));
        items = new ArrayList();
        pending = new ArrayList();
        label = "";
        adapter = LazyKt.lazy(new ActionRunner(this, 3));
    }

    public final TextArtsRepository getViewModel2() {
        return (TextArtsRepository) ((Lazy) viewModelLazy$delegate).getValue();
    }

    @Override
    public final AdViewModel getViewModel() {
        // Returns the same lazily created repository, so the base class and this fragment work on
        // one instance.
        return getViewModel2();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_ek_text_arts, container, false);
        // id is updated before each lookup, so when the chain falls through it names the first
        // missing view; for example, if the tab layout is found but the pager is not, id holds
        // child_view_pager_2.
        int id = R.id.child_tab_layout;
        TabLayout tabLayout = (TabLayout) ViewFinder.findViewByIdRecursive(R.id.child_tab_layout, rootView);
        if (tabLayout != null) {
            id = R.id.child_view_pager_2;
            ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findViewByIdRecursive(R.id.child_view_pager_2, rootView);
            if (viewPager2 != null) {
                id = R.id.container_how_to_use;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.container_how_to_use, rootView);
                if (constraintLayout != null) {
                    id = R.id.shimmer_effect;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewFinder.findViewByIdRecursive(R.id.shimmer_effect, rootView);
                    if (shimmerFrameLayout != null) {
                        id = R.id.tab_layout_shimmer_effect;
                        ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) ViewFinder.findViewByIdRecursive(R.id.tab_layout_shimmer_effect, rootView);
                        if (shimmerFrameLayout2 != null) {
                            id = R.id.tv_how_to_use;
                            // The text view is only required to exist; it is not stored in the
                            // binding.
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tv_how_to_use, rootView);
                            if (appCompatTextView != null) {
                                binding = new RecyclerFragmentBinding((ConstraintLayout) rootView, tabLayout, viewPager2, constraintLayout, shimmerFrameLayout, shimmerFrameLayout2, 8);
                                return rootView;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and the message carries that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        // The adapter outlives the view, so it is detached from the old pager before the binding
        // is dropped; onViewCreated reattaches it to the next pager.
        if (binding != null) {
            ((ViewPager2) binding.contentView).setAdapter(null);
        }
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RecyclerFragmentBinding recyclerFragmentBinding = binding;
        if (recyclerFragmentBinding != null) {
            // These casts rely on the slot types set up in onCreateView: lineView and titleText
            // hold shimmer layouts and headerView the tab layout.
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) recyclerFragmentBinding.lineView;
            ViewUtils.prepareShimmer(shimmerFrameLayout);
            shimmerFrameLayout.startShimmer();
            ViewUtils.prepareTabLayout((TabLayout) recyclerFragmentBinding.headerView);
            ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) recyclerFragmentBinding.titleText;
            ViewUtils.prepareShimmer(shimmerFrameLayout2);
            shimmerFrameLayout2.startShimmer();
        }
        RecyclerFragmentBinding recyclerFragmentBinding2 = binding;
        if (recyclerFragmentBinding2 != null) {
            ViewPager2 viewPager2 = (ViewPager2) recyclerFragmentBinding2.contentView;
            viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            viewPager2.setAdapter((ArtCategoryAdapter) adapter.getValue());
            // -1 keeps ViewPager2's default offscreen page limit
            viewPager2.setOffscreenPageLimit(-1);
        }
        RecyclerFragmentBinding recyclerFragmentBinding3 = binding;
        if (recyclerFragmentBinding3 != null) {
            // Index 2 selects the how-to-use click action of the shared callback class.
            ViewUtils.setOnClickListenerSafe((ConstraintLayout) recyclerFragmentBinding3.howToUseContainer, new TextArtsCallback(this, 2));
            // Registered on the pager of the current view only, so a recreated view gets exactly
            // one listener on its new pager.
            ArtTabSelectListener artTabSelectListener = new ArtTabSelectListener(this);
            ((ViewPager2) recyclerFragmentBinding3.contentView).registerOnPageChangeCallback(artTabSelectListener);
        }
        TextArtsRepository viewModel2 = getViewModel2();
        if (viewModel2 != null) {
            LiveData liveEvent = viewModel2.lockAlias;
            if (liveEvent != null) {
                // Observing with the view lifecycle owner stops delivery when the view is
                // destroyed, so observers from an old view never touch a null binding.
                liveEvent.observe(getViewLifecycleOwner(), new IndexedObserver(12, new TextArtsCallback(this, 0)));
            }
        }
        TextArtsRepository viewModel22 = getViewModel2();
        if (viewModel22 != null) {
            // Starts loading arts after the lockAlias observer is in place and before the artsDao
            // observer is added.
            CoroutineLauncher.launch(viewModel22, null, null, new LoadArtsBlock(viewModel22, null), 3);
        }
        TextArtsRepository viewModel23 = getViewModel2();
        if (viewModel23 != null) {
            LiveData liveEvent2 = viewModel23.artsDao;
            if (liveEvent2 != null) {
                // Index 1 selects the handler that receives artsDao updates.
                liveEvent2.observe(getViewLifecycleOwner(), new IndexedObserver(12, new TextArtsCallback(this, 1)));
            }
        }
    }
}
