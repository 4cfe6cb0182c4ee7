/*
 * Fragment that shows kaomoji in a horizontal ViewPager2 under a TabLayout and gets its data
 * through a lazily created ScopeHolder view model. onCreateView builds the binding. onViewCreated
 * starts shimmer placeholders, wires the pager to the lazily built adapter, observes the view
 * model's LiveData with KaomojiCallback kind 0, and launches ReadKaomojiFileJob in the view
 * model's scope. That callback fills kaomojiList, categoryName and the adapter and hides the
 * placeholders, and onDestroyView clears binding so later callbacks skip view work.
 */
package com.selrabex.fotoaikeyboard.artfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.fotoaikeyboard.arts.ReadKaomojiFileJob;
import com.selrabex.fotoaikeyboard.arts.ScopeHolder;
import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.selrabex.fotoaikeyboard.coroutine.SwitchInvoker;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.dialog.BaseAdFragment;
import com.selrabex.fotoaikeyboard.dialog.ObserverWrapper;
import com.selrabex.fotoaikeyboard.diyeffects.ComponentProvider;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.kamoji.KamojiAdapter;
import kotlin.LazyKt;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.settings.ActionRunner;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

public final class KaomojiFragment extends BaseAdFragment {
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every user checks it for
     * null.
     */
    public ItemDiyComponentsBinding binding;
    /**
     * Set by KaomojiCallback to the model list of the first response.
     */
    public ArrayList kaomojiList;
    /**
     * Declared as Object and cast to Lazy at each use. LazyThreadSafetyMode.NONE means no locking,
     * so its first resolution is not guarded against concurrent access.
     */
    public final Object viewModelLazy;
    /**
     * Starts as "" so click logging has a value before any data loads.
     */
    public String categoryName;
    /**
     * A default lazy, resolved in onViewCreated and again by KaomojiCallback.
     */
    public final Lazy adapterLazy;

    public KaomojiFragment() {
        // Built eagerly but only passed into the view model's lazy initializer.
        ComponentProvider componentProvider = new ComponentProvider(this, 13);
        // View model and pager adapter are created on first use.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchInvoker(15, this, componentProvider));
        this.categoryName = "";
        this.adapterLazy = LazyKt.lazy(new ActionRunner(this, 2));
    }

    @Override
    public final AdViewModel getViewModel() {
        // Resolves the lazy, which creates the ScopeHolder on the first call.
        return (ScopeHolder) ((Lazy) this.viewModelLazy).getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = layoutInflater.inflate(R.layout.fragment_ek_kaomoji, viewGroup, false);
        // i tracks the ID being looked up so the exception below can name whichever view was
        // missing.
        int i = R.id.child_tab_layout;
        TabLayout tabLayout = (TabLayout) ViewFinder.findViewByIdRecursive(R.id.child_tab_layout, view);
        if (tabLayout != null) {
            i = R.id.child_view_pager_2;
            ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findViewByIdRecursive(R.id.child_view_pager_2, view);
            if (viewPager2 != null) {
                i = R.id.shimmer_effect;
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewFinder.findViewByIdRecursive(R.id.shimmer_effect, view);
                if (shimmerFrameLayout != null) {
                    i = R.id.tab_layout_shimmer_effect;
                    ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) ViewFinder.findViewByIdRecursive(R.id.tab_layout_shimmer_effect, view);
                    if (shimmerFrameLayout2 != null) {
                        // The binding wraps the root view and the four views found above.
                        this.binding = new ItemDiyComponentsBinding((ConstraintLayout) view, tabLayout, shimmerFrameLayout, viewPager2, shimmerFrameLayout2, 8);
                        return view;
                    }
                }
            }
        }
        // Reached when any lookup returns null; a layout without child_view_pager_2, for example,
        // throws an exception naming that resource.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super so that callbacks arriving after the view is gone find null and
        // skip UI work.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Binding names do not match contents: constraintSelected is the tab layout, tvButton is
        // the pager, and imBack and tvHeaderTitle are the placeholders.
        ItemDiyComponentsBinding itemDiyComponentsBinding = this.binding;
        if (itemDiyComponentsBinding != null) {
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) itemDiyComponentsBinding.imBack;
            // The placeholders shimmer and the tab strip stays hidden until KaomojiCallback kind 0
            // reverses this.
            ViewUtils.show(shimmerFrameLayout);
            shimmerFrameLayout.startShimmer();
            ViewUtils.hide((TabLayout) itemDiyComponentsBinding.constraintSelected);
            ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) itemDiyComponentsBinding.tvHeaderTitle;
            ViewUtils.show(shimmerFrameLayout2);
            shimmerFrameLayout2.startShimmer();
        }
        ItemDiyComponentsBinding itemDiyComponentsBinding2 = this.binding;
        if (itemDiyComponentsBinding2 != null) {
            ViewPager2 viewPager22 = (ViewPager2) itemDiyComponentsBinding2.tvButton;
            viewPager22.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            viewPager22.setAdapter((KamojiAdapter) this.adapterLazy.getValue());
            // -1 is ViewPager2's default offscreen limit, which leaves page retention to its
            // RecyclerView.
            viewPager22.setOffscreenPageLimit(-1);
        }
        ItemDiyComponentsBinding itemDiyComponentsBinding3 = this.binding;
        if (itemDiyComponentsBinding3 != null) {
            ((ViewPager2) itemDiyComponentsBinding3.tvButton).registerOnPageChangeCallback(new KaomojiTabSelectListener(this));
        }
        LiveData liveEvent;
        ScopeHolder scopeHolder = (ScopeHolder) ((Lazy) this.viewModelLazy).getValue();
        if (scopeHolder != null && (liveEvent = scopeHolder.lockAlias) != null) {
            // Observing with the view lifecycle owner ties delivery to the current view and ends
            // it when that view is destroyed; the callback is wrapped in ObserverWrapper.
            liveEvent.observe(getViewLifecycleOwner(), new ObserverWrapper(3, new KaomojiCallback(this, 0)));
        }
        ScopeHolder scopeHolder2 = (ScopeHolder) ((Lazy) this.viewModelLazy).getValue();
        if (scopeHolder2 != null) {
            // Launched after the observer is registered, in the view model's own scope rather than
            // the fragment's.
            CoroutineLauncher.launch(scopeHolder2, null, null, new ReadKaomojiFileJob(scopeHolder2, null), 3);
        }
    }
}
