/*
 * Coroutine body that prepares the GIF panel's tab strip. It builds one ColorStateList from the
 * panel's selected and unselected tints. For each page in the adapter it launches a TabHeaderSetup
 * on the main scope and a position-delay coroutine in its own receiver scope. When the first
 * category has no GIFs and the pager is on page 0, it posts steps that move to page 1 and select
 * tab 1. The body never suspends, so invoke runs it to the end at once.
 */
package com.selrabex.fotoaikeyboard.coroutine4;

import android.content.res.ColorStateList;

import com.selrabex.emoji.gif.model.GifMainModel;
import com.selrabex.fotoaikeyboard.gifadapters.GifPageAdapter;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.binding3.EmojiPanelBinding;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.ResultKt;

public final class TabColorCoroutine extends SuspendLambda implements Function2 {
    /**
     * Receiver scope set by create and read by invokeSuspend to launch the per-page position
     * coroutines.
     */
    public Object scope;
    public final GifPanel gifPanel;

    public TabColorCoroutine(GifPanel gifPanel, Continuation continuation) {
        super(2, continuation);
        this.gifPanel = gifPanel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TabColorCoroutine tabColorCoroutine = new TabColorCoroutine(this.gifPanel, continuation);
        tabColorCoroutine.scope = obj;
        return tabColorCoroutine;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        TabColorCoroutine tabColorCoroutine = (TabColorCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is always returned.
        tabColorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // State sets are matched in order and the empty set matches any state, so it must come
        // last: selected views get selectedTint and all others unselectedTint.
        int[][] iArr = {new int[]{android.R.attr.state_selected}, new int[0]};
        GifPanel gifPanel = this.gifPanel;
        ColorStateList colors = new ColorStateList(iArr, new int[]{gifPanel.selectedTint, gifPanel.unselectedTint});
        GifPageAdapter adapter = gifPanel.gifAdapter;
        // A null adapter gives size 0, so the loop is skipped; when size is above 0 the adapter is
        // non-null, which keeps adapter.getCallback() from throwing.
        int size = adapter != null ? adapter.getMListGifs().size() : 0;
        EmojiPanelBinding binding = gifPanel.binding;
        for (int i = 0;i < size; i++) {
            // Headers are launched on PurchaseSyncLauncher.mainScope, not on the receiver scope,
            // so cancelling this coroutine's scope does not cancel them.
            CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, new TabHeaderSetup(gifPanel, colors, i, null), 3);
            CoroutineLauncher.launchWith(coroutineScope, CoroutineStart.DEFAULT, PositionDelayCoroutineKt.positionDelayCoroutine(i, adapter.getCallback()), 2);
        }
        // With an empty first category, move to the second page and select its tab
        try {
            // An empty categoryList makes get(0) throw, which the catch below logs; the tab switch
            // then simply does not happen.
            if (((GifMainModel) gifPanel.categoryList.get(0)).getMListGifs().size() == 0 && binding.pager.getCurrentItem() == 0) {
                // Posting queues both steps on the views' message queue, with the pager step ahead
                // of the tab selection.
                binding.pager.post(new TabUpdateRunnable(binding, 0));
                binding.tabLayout.post(new TabUpdateRunnable(binding, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
