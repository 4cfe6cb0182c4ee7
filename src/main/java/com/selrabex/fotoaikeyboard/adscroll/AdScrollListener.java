/*
 * When the theme list stops scrolling, this listener starts an ad load for each visible item whose
 * ad content has not yet been requested, loaded or failed. It reads the binding and adapter from
 * the owning ThemePageFragment and works on a snapshot of the adapter's current list. Each ad
 * content is flagged as requested before AdLoader2.loadAd runs, so later idle events skip it. Each
 * load is given the activity, the fragment_themes string, the item position and a new
 * ActionDispatcher for the fragment.
 */
package com.selrabex.fotoaikeyboard.adscroll;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse;
import com.selrabex.fotoaikeyboard.ads.AdLoader2;
import com.selrabex.fotoaikeyboard.bindings.ShimmerLoadingBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.theme.ActionDispatcher;
import com.selrabex.fotoaikeyboard.theme.ThemeAdapter;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.List;

public final class AdScrollListener extends androidx.recyclerview.widget.RecyclerView.OnScrollListener {
    public final ThemePageFragment owner;

    public AdScrollListener(ThemePageFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView recyclerView, int newState) {
        LinearLayoutManager layoutManager = null;
        RecyclerView.LayoutManager rawLayoutManager;
        List<ThemeResponse.Data> adapterList = null;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so dragging and settling are ignored and
        // loads start only once scrolling has stopped.
        if (newState != 0) return;
        // Visible positions come from the owner's bound recycler view, not the recyclerView
        // parameter, and a null binding ends the call.
        ShimmerLoadingBinding binding = this.owner.binding;

        if (binding != null) {
            rawLayoutManager = binding.recyclerView.getLayoutManager();
        } else {
            rawLayoutManager = null;
        }

        // Any layout manager other than a LinearLayoutManager or a subclass of it ends the call,
        // because only LinearLayoutManager offers the visible-position lookups.
        if (rawLayoutManager instanceof LinearLayoutManager) {
            layoutManager = (LinearLayoutManager) rawLayoutManager;
        }

        if (layoutManager == null) return;

        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        // -1 is RecyclerView.NO_POSITION, which is returned when no item is visible.
        if (first == -1 || last == -1) return;


        ThemeAdapter themeAdapter = this.owner.adapter;
        if(themeAdapter!=null){
           // toList copies the differ's list, so the loop indexes a fixed snapshot even if the
           // adapter submits a new list.
           adapterList =  CollectionsKt.toList(themeAdapter.getDiffer().getCurrentList());
        }

        if (adapterList == null) return;
        if (adapterList.isEmpty()) return;
        if (first > last) return;


        // Request ads for the visible items that have not been requested yet.
        int i = first;
        while (true) {
            // Visible positions can run past the snapshot, for example first 8 and last 12 with 10
            // items: positions 8 and 9 are checked and 10 to 12 are skipped.
            if (i == -1 || i >= adapterList.size()) {
                // position outside the list, nothing to load
            } else {
                ThemeResponse.Data data = adapterList.get(i);
                ThemeResponse.AdContent adContent = data.getAdContent();
                if (adContent != null && !adContent.isAdGotLoaded() && !adContent.isAdRequested() && !adContent.isAdGotFailed()) {
                    // The flags are set before loadAd runs, so another idle event that arrives
                    // while this load is pending does not request the same ad again.
                    adContent.setAdRequested(true);
                    adContent.setAdGotLoaded(false);
                    adContent.setAdGotFailed(false);

                    FragmentActivity activity = this.owner.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");

                    String string = this.owner.getResources().getString(R.string.fragment_themes);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

                    AdLoader2.loadAd(activity, string, i, adContent, "thm_li", new ActionDispatcher(this.owner, 15));
                }
            }
            // The range is inclusive, so the item at position last is handled before the loop
            // returns.
            if (i == last) {
                return;
            } else {
                i++;
            }
        }
    }
}
