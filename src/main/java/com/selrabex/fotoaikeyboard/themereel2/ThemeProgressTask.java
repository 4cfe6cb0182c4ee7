/*
 * Pushes a download progress percentage to the list row of one item. The percent is read from a
 * shared IntRef, the item's position is found by itemId in the detail activity's items list, and
 * if the holder at that position is currently a ThemeItemViewHolder its progress bar is set. The
 * adapter's callback is cast to ProThemeDetailActivity, so any other callback type throws
 * ClassCastException. The body never suspends, and invoke runs it at once and returns Unit.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.base.base.CustomEmojiProgressBar;
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;

import java.util.Iterator;

public final class ThemeProgressTask extends SuspendLambda implements Function2 {
    public final ProThemeDetailAdapter adapter;
    public final String itemId;
    /**
     * The IntRef's element is read when the task runs, not when it is created, so it shows the
     * latest value set before launch.
     */
    public final IntRef progressInfo;

    public ThemeProgressTask(ProThemeDetailAdapter adapter, String itemId, IntRef progressInfo, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.itemId = itemId;
        this.progressInfo = progressInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ThemeProgressTask(this.adapter, this.itemId, this.progressInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ThemeProgressTask instance = (ThemeProgressTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ProThemeDetailAdapter proThemeDetailAdapter = this.adapter;
        ProThemeDetailCallback themeCategoryHeaderCallback = proThemeDetailAdapter.callback;
        String str = this.itemId;
        int i = this.progressInfo.element;
        ProThemeDetailActivity proThemeDetailScreen = (ProThemeDetailActivity) themeCategoryHeaderCallback;
        Intrinsics.checkNotNullParameter(str, "itemId");
        ItemDiyComponentsBinding itemDiyComponentsBinding = proThemeDetailScreen.binding;
        // If the activity has no binding, the row search is skipped, and only the final
        // indexOfItem call still runs.
        if (itemDiyComponentsBinding != null) {
            RecyclerView recyclerView = (RecyclerView) itemDiyComponentsBinding.recyclerView;
            // Linear search for the first item whose itemId matches, leaving -1 when none does.
            // For example, with items a, b, c and itemId b, the index is 1.
            Iterator it = proThemeDetailScreen.items.iterator();
            int i2 = 0;
            while (true) {
                if (!it.hasNext()) {
                    i2 = -1;
                    break;
                }
                if (Intrinsics.areEqual(((ThemeResourceItem) it.next()).itemId, str)) {
                    break;
                }
                i2++;
            }
            if (i2 >= 0) {
                // findViewHolderForAdapterPosition returns null for a position that is not
                // currently laid out, so rows that are off screen receive no update.
                RecyclerView.ViewHolder findViewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(i2);
                ThemeItemViewHolder themeItemViewHolder = findViewHolderForAdapterPosition instanceof ThemeItemViewHolder ? (ThemeItemViewHolder) findViewHolderForAdapterPosition : null;
                if (themeItemViewHolder != null) {
                    ((CustomEmojiProgressBar) themeItemViewHolder.binding.extraHolder).setProgressPercent(i);
                }
            }
        }
        proThemeDetailAdapter.indexOfItem(str);
        return Unit.INSTANCE;
    }
}
