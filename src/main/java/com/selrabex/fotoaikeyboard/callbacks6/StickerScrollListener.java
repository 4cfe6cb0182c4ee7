/*
 * Drives two things for the sticker grid from scroll events. When scrolling settles, it walks
 * every visible position and starts one native-ad request for each ad item that has not yet been
 * requested, loaded or failed. On each scroll callback, it posts a deferred action while the
 * fragment's currentPage is below totalPages. All state lives on the fragment and its adapter
 * items; this listener keeps none of its own.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.base.ads.helper.AdInListDataModel;
import com.selrabex.common.utilities.base.di.apiModels.ItemEmojiStickerResponse;
import com.selrabex.emojikeyboard.presentation.sticker.adapter.StickerListAdapter;
import com.selrabex.fotoaikeyboard.ads.EmojiStickerAdLoadCallback;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import com.selrabex.fotoaikeyboard.bindings.ShimmerLoadingBinding;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class StickerScrollListener extends RecyclerView.OnScrollListener {
    public final StickerFragment fragment;

    public StickerScrollListener(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        StickerFragment stickerFragment = this.fragment;
        // 0 is RecyclerView.SCROLL_STATE_IDLE; ad requests are made only once scrolling has
        // stopped, not during a fling or drag.
        if (newState != 0) {
            return;
        }
        ShimmerLoadingBinding shimmerLoadingBinding = stickerFragment.binding;
        if (shimmerLoadingBinding == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = shimmerLoadingBinding.recyclerView.getLayoutManager();
        // Only a GridLayoutManager can report the visible range used below; any other manager ends
        // the call.
        GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
        if (gridLayoutManager == null) {
            return;
        }
        int findFirstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
        int findLastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
        // -1 is RecyclerView.NO_POSITION, for example when the list is empty, so there is no range
        // to walk.
        if (findFirstVisibleItemPosition == -1 || findLastVisibleItemPosition == -1 || findFirstVisibleItemPosition > findLastVisibleItemPosition) {
            return;
        }
        // Request ads for the visible ad slots that have not been requested yet
        while (true) {
            int nextPosition = findFirstVisibleItemPosition + 1;
            if (findFirstVisibleItemPosition != -1) {
                StickerListAdapter stickerListAdapter = stickerFragment.stickerAdapter;
                if (stickerListAdapter != null) {
                    ItemEmojiStickerResponse.Data dataAt = stickerListAdapter.items.get(findFirstVisibleItemPosition);
                    if (dataAt != null) {
                        ItemEmojiStickerResponse.AdContent adContent = dataAt.getAdContent();
                        // The three flags make each ad slot request at most once. After
                        // adRequested is set, later idle events skip the item even if the load is
                        // still pending.
                        if (adContent != null && !adContent.isAdGotLoaded() && !adContent.isAdRequested() && !adContent.isAdGotFailed()) {
                            adContent.setAdRequested(true);
                            adContent.setAdGotLoaded(false);
                            adContent.setAdGotFailed(false);
                            FragmentActivity activity = stickerFragment.getActivity();
                            if (activity != null) {
                                String string = stickerFragment.getResources().getString(R.string.fragment_simple_sticker);
                                boolean booleanValue = (Boolean) stickerFragment.adEnabledLazy.getValue();
                                com.selrabex.fotoaikeyboard.theme.ActionDispatcher commonDiffCallback = new com.selrabex.fotoaikeyboard.theme.ActionDispatcher(stickerFragment, 7);
                                // The adapter position is passed along with the ad's own data, and
                                // both load callbacks wrap the same adContent and dispatcher.
                                AdManager.loadNativeAdInList(activity, string, booleanValue,
                                        new AdInListDataModel(adContent.getAdsData()),
                                        findFirstVisibleItemPosition, "stkr_li",
                                        new EmojiStickerAdLoadCallback(adContent, commonDiffCallback, 0),
                                        new EmojiStickerAdLoadCallback(adContent, commonDiffCallback, 1));
                            }
                        }
                    }
                }
            }
            // The walk includes both ends: with first 3 and last 5, positions 3, 4 and 5 are
            // checked before it returns.
            if (findFirstVisibleItemPosition == findLastVisibleItemPosition) {
                return;
            } else {
                findFirstVisibleItemPosition = nextPosition;
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        StickerFragment stickerFragment = this.fragment;
        // onScrolled fires on every scroll step, so the action may be posted many times while
        // pages remain. With the defaults currentPage 1 and totalPages 0, nothing is posted. post
        // defers it until after the current layout pass.
        if (stickerFragment.currentPage < stickerFragment.totalPages) {
            recyclerView.post(new DeferredActionRunnable(stickerFragment, 0));
        }
    }
}
