/*
 * Coroutine body that marks which sticker packs are already stored locally, then publishes the
 * list to the store. `create` builds a fresh instance carrying the same store and list for each
 * run. `invoke` creates that instance and runs `invokeSuspend` directly, returning Unit.
 * `invokeSuspend` never suspends: it queries the DAO for each pack, sets its downloaded flag, and
 * writes a list snapshot to `downloadState`, or null when no list was given.
 */
package com.selrabex.fotoaikeyboard.sticker2;

import com.selrabex.common.utilities.base.di.apiModels.ItemEmojiStickerResponse;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.player.wrapper.AiStickerManager;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LoadStickersLambda extends SuspendLambda implements Function2 {
    public final StickerStore store;
    public final ArrayList stickers;

    public LoadStickersLambda(StickerStore stickerViewModel, ArrayList arrayList, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.store = stickerViewModel;
        this.stickers = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadStickersLambda(this.store, this.stickers, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is only cast, never used; the new instance runs to completion before Unit is
        // returned.
        LoadStickersLambda lambda = (LoadStickersLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If this coroutine is resumed with a failed Result, the stored exception is rethrown here
        // before any work.
        kotlin.ResultKt.throwOnFailure(obj);
        StickerStore stickerViewModel = this.store;
        AiStickerManager thirdDao = stickerViewModel.roomSingleton.getThirdDao();
        List list = null;
        ArrayList arrayList = this.stickers;
        if (arrayList != null) {
            // Mark each sticker pack that is already stored locally as downloaded.
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ItemEmojiStickerResponse.Data data = (ItemEmojiStickerResponse.Data) it.next();
                // Null entries are skipped but still appear in the published list.
                if (data != null) {
                    // The numeric id is turned into text for the lookup; for example, id 42
                    // queries the pack "42".
                    data.setDownloaded(thirdDao.hasStickersInPack(String.valueOf(data.getId())));
                }
            }
            // toList gives a new List, so later additions to the source ArrayList do not change
            // what was published. The Data objects themselves are shared.
            list = CollectionsKt.toList(arrayList);
        }
        // setValue must be called on the main thread, so the dispatcher running this coroutine has
        // to be the main one.
        stickerViewModel.downloadState.setValue(list);
        return Unit.INSTANCE;
    }
}
