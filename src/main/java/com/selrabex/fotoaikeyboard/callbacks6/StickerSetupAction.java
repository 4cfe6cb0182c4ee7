/*
 * Callback whose kind, fixed at construction, picks what it does to a StickersFragment. Kinds 0
 * and 2 show the empty state, kind 1 builds or refreshes the pack list, and any other kind, such
 * as 3, shows the content. Kind 1 hides the RecyclerView and queues a kind-3 instance through
 * launchAction, so the list appears only after StickerLoadCoroutine has stopped the shimmer and
 * confirmed the fragment is alive. It reads and writes the fragment's adapter, presenter and
 * binding fields directly.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.adapter.StickerPackAdapter;
import com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding;
import kotlin.jvm.functions.Function0;
import androidx.recyclerview.widget.ItemTouchHelper;
import com.selrabex.fotoaikeyboard.reorder.ReorderTouchCallback;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import com.selrabex.fotoaikeyboard.theme.ActionDispatcher;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import java.util.Collection;
import java.util.List;

public final class StickerSetupAction implements Function0 {
    public final int kind;
    public final StickersFragment fragment;

    public StickerSetupAction(StickersFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: fragment.showContentOrEmpty(false); return Unit.INSTANCE;
            case 1: {
                // Builds the sticker list on first use, otherwise refreshes the existing adapter
                StickersFragment stickersFragment = fragment;
                StickerPackAdapter adapter = stickersFragment.adapter;
                RecyclerView recyclerView = null;
                if (adapter != null) {
                    List stickerList1 = stickersFragment.stickers;
                    // The adapter's stickerPacks is replaced with a mutable list built from the
                    // fragment's stickers, or with null when stickers is null, and then the whole
                    // list is redrawn.
                    adapter.stickerPacks = stickerList1 != null ? ListUtils.toMutableList((Collection) stickerList1) : null;
                    adapter.notifyDataSetChanged();
                } else {
                    boolean showAsGrid = stickersFragment.showAsGrid;
                    Context context = RemoteConfigUtils.ensureContext(stickersFragment.getContext());
                    List stickerList = stickersFragment.stickers;
                    DispatchingAction onClickAction = new DispatchingAction(stickersFragment, 0);
                    DispatchingAction onLongPressAction = new DispatchingAction(stickersFragment, 1);
                    ActionDispatcher actionDispatcher = new ActionDispatcher(stickersFragment, 8);
                    StickerPackListHandler listHandler = new StickerPackListHandler(stickersFragment, 1);
                    // Storing the adapter on the fragment makes the next kind-1 run take the
                    // refresh branch instead of building again.
                    StickerPackAdapter newAdapter = stickersFragment.adapter = new StickerPackAdapter(
                            showAsGrid, context, stickerList, onClickAction, onLongPressAction, actionDispatcher, listHandler);
                    ReorderTouchCallback touchCallback = new ReorderTouchCallback(newAdapter);
                    // The helper is kept on the fragment as presenter. With no binding, it is
                    // attached to the null local and ends up bound to no list.
                    ItemTouchHelper touchState = stickersFragment.presenter = new ItemTouchHelper(touchCallback);
                    RecyclerFragmentBinding binding = stickersFragment.binding;
                    touchState.attachToRecyclerView(binding != null ? (RecyclerView) binding.recyclerView : recyclerView);
                    RecyclerFragmentBinding binding1 = stickersFragment.binding;
                    if (binding1 != null) {
                        RecyclerView view1 = (RecyclerView) binding1.recyclerView;
                        Context recyclerContext = RemoteConfigUtils.ensureContext(view1.getContext());
                        // The list always gets a vertical LinearLayoutManager here; showAsGrid
                        // reaches only the adapter.
                        view1.setLayoutManager(new LinearLayoutManager(recyclerContext));
                        view1.setAdapter(stickersFragment.adapter);
                    }
                }
                RecyclerFragmentBinding binding = stickersFragment.binding;
                if (binding != null) {
                    // Hidden in both branches so the list stays invisible until the queued kind-3
                    // action shows it together with the header group.
                    ViewUtils.hide((RecyclerView) binding.recyclerView);
                }
                stickersFragment.launchAction(new StickerSetupAction(stickersFragment, 3));
                return Unit.INSTANCE;
            }
            case 2: fragment.showContentOrEmpty(false); return Unit.INSTANCE;
            // Kind 3, queued by kind 1, lands here and calls showContentOrEmpty(true).
            default: fragment.showContentOrEmpty(true); return Unit.INSTANCE;
        }
    }
}
