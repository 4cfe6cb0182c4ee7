/*
 * When the font list stops scrolling, walks the rows now on screen and starts an ad request for
 * each ad row whose content has not yet been requested, loaded or failed. It reads the fragment's
 * binding and adapter directly, so it does nothing once onDestroyView has nulled them, and it
 * hands each request to CoolFontsListFragment.loadAd with that row's position.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emojikeyboard.presentation.home.view.fragments.AdContent;
import com.selrabex.emojikeyboard.presentation.home.view.fragments.CoolFontsListItem;
import com.selrabex.fotoaikeyboard.bindings.RecyclerLayoutBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.theme.ActionDispatcher;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.Collection;
import java.util.List;

public final class CoolFontsScrollListener extends RecyclerView.OnScrollListener {
    public final CoolFontsListFragment fragment;

    public CoolFontsScrollListener(CoolFontsListFragment coolFontsListFragment) {
        this.fragment = coolFontsListFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, i2);
        // State 0 is SCROLL_STATE_IDLE, so requests go out only when the list comes to rest, not
        // on every scroll frame.
        if (i2 == 0) {
            CoolFontsListFragment coolFontsListFragment = this.fragment;
            RecyclerLayoutBinding recyclerLayoutBinding = coolFontsListFragment.binding;
            RecyclerView.LayoutManager layoutManager = recyclerLayoutBinding != null ? recyclerLayoutBinding.recyclerView.getLayoutManager() : null;
            LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
            // Without a LinearLayoutManager there is no visible range to read, so nothing is
            // requested.
            if (linearLayoutManager == null) {
                return;
            }
            int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            // -1 is RecyclerView.NO_POSITION, returned when no row is visible, for example while
            // the list is empty.
            if (findFirstVisibleItemPosition != -1 && findLastVisibleItemPosition != -1) {
                CoolFontsListAdapter coolFontsListAdapter = coolFontsListFragment.adapter;
                // This is a copy of the adapter's items, so the loop reads a fixed list even if
                // the adapter's list changes meanwhile.
                List itemList = coolFontsListAdapter != null ? CollectionsKt.toList(coolFontsListAdapter.items) : null;
                if (itemList != null) {
                    Collection collection = itemList;
                    if (!collection.isEmpty() && findFirstVisibleItemPosition <= findLastVisibleItemPosition) {
                        // Request ads for visible ad rows that were never requested, loaded or failed
                        while (true) {
                            // Positions past the end of the copy are skipped rather than read.
                            if (findFirstVisibleItemPosition != -1 && findFirstVisibleItemPosition < itemList.size()) {
                                CoolFontsListItem coolFontsListItem = (CoolFontsListItem) itemList.get(findFirstVisibleItemPosition);
                                if (coolFontsListItem instanceof AdItem) {
                                    AdContent adContent = ((AdItem) coolFontsListItem).adContent;
                                    if (!adContent.isAdGotLoaded() && !adContent.isAdRequested() && !adContent.isAdGotFailed()) {
                                        // Marking the row requested before loading keeps a later
                                        // idle event from asking for the same ad again while this
                                        // one is pending.
                                        adContent.setAdRequested(true);
                                        adContent.setAdGotLoaded(false);
                                        adContent.setAdGotFailed(false);
                                        // requireActivity throws if the fragment has lost its host
                                        // by this point.
                                        FragmentActivity fragmentActivityRequireActivity = coolFontsListFragment.requireActivity();
                                        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
                                        String string = coolFontsListFragment.getResources().getString(R.string.tag_cool_fonts);
                                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                        // Example: with rows 3 to 6 visible, ad rows at 4 and 6,
                                        // and row 4 already requested, only row 6 is loaded, with
                                        // position 6, the cool-fonts tag string and "gen".
                                        CoolFontsListFragment.loadAd(fragmentActivityRequireActivity, string, findFirstVisibleItemPosition, adContent, "gen", new ActionDispatcher(coolFontsListFragment, 6));
                                    }
                                }
                            }
                            // The range includes the last visible position, and the loop ends
                            // after handling it.
                            if (findFirstVisibleItemPosition == findLastVisibleItemPosition) {
                                return;
                            } else {
                                findFirstVisibleItemPosition++;
                            }
                        }
                    }
                }
            }
        }
    }
}
