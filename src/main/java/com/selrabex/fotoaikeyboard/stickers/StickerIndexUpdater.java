/*
 * Writes new stored positions for a run of downloaded stickers after the list has been reordered.
 * Given the reordered list and two indices, it visits every index from fromIndex to toIndex
 * inclusive, in either direction. For each non-null model it stores that index as the position
 * through the DAO's updateStickerPosition. A null list makes it a no-op.
 */
package com.selrabex.fotoaikeyboard.stickers;

import com.selrabex.emojikeyboard.presentation.home.models.StickerDownloadedModel;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.List;

public final class StickerIndexUpdater extends SuspendLambda implements Function2 {

    /**
     * Must hold StickerDownloadedModel items and cover both indices; list.get throws for an
     * out-of-range index, and nothing here catches it.
     */
    public final List stickers;
    public final int fromIndex;
    public final int toIndex;
    public final DownloadedStickersViewModel viewModel;

    public StickerIndexUpdater(List list, int i, int i2, DownloadedStickersViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.stickers = list;
        this.fromIndex = i;
        this.toIndex = i2;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StickerIndexUpdater(this.stickers, this.fromIndex, this.toIndex, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StickerIndexUpdater updater = (StickerIndexUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        List list = this.stickers;
        if (list == null) {
            return Unit.INSTANCE;
        }
        int i = this.fromIndex;
        int i2 = this.toIndex;
        DownloadedStickersViewModel model_ = this.viewModel;
        // Walk from the start index towards the end index, storing each sticker's new position.
        if (i > i2) {
            if (i2 > i) {
                return Unit.INSTANCE;
            }
            while (true) {
                StickerDownloadedModel model = (StickerDownloadedModel) list.get(i);
                if (model != null) {
                    model_.database.getThirdDao().updateStickerPosition(model.getStickerId(), i);
                }
                if (i == i2) {
                    break;
                }
                i--;
            }
        } else {
            if (i > i2) {
                return Unit.INSTANCE;
            }
            // Equal indices also come here: fromIndex 2 and toIndex 2 write position 2 once and
            // stop.
            while (true) {
                StickerDownloadedModel model = (StickerDownloadedModel) list.get(i);
                if (model != null) {
                    model_.database.getThirdDao().updateStickerPosition(model.getStickerId(), i);
                }
                if (i == i2) {
                    break;
                }
                i++;
            }
        }
        return Unit.INSTANCE;
    }
}
