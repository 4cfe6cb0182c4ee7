/*
 * Loads the downloaded-sticker list for the view model on a coroutine. It reads every row from the
 * DAO's getDownloadedStickers and keeps only those whose sticker path resolves to an existing
 * directory with a readable listing. Each kept row becomes a StickerDownloadedModel that carries
 * that directory's files. The finished list is posted to the view model's
 * mutableDownloadedStickers; if anything throws along the way, an empty list is posted instead, so
 * observers get a value on both paths.
 */
package com.selrabex.fotoaikeyboard.stickers;

import com.selrabex.common.utilities.base.room.db_entities.DownloadedStickerEntity;
import com.selrabex.emojikeyboard.presentation.home.models.StickerDownloadedModel;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import kotlin.Result.Failure;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DownloadedStickersLoader extends SuspendLambda implements Function2 {

    public Object scope;
    public final DownloadedStickersViewModel viewModel;

    public DownloadedStickersLoader(DownloadedStickersViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DownloadedStickersLoader loader = new DownloadedStickersLoader(this.viewModel, continuation);
        loader.scope = obj;
        return loader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DownloadedStickersLoader loader = (DownloadedStickersLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DownloadedStickersViewModel model = this.viewModel;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ArrayList stickers = new ArrayList();
        // result starts as the list being filled and is swapped for a Failure wrapper if any
        // Throwable escapes the loop, so a half-built list is never posted.
        Object result = stickers;
        try {
            Iterator it = model.database.getThirdDao().getDownloadedStickers().iterator();
            while (it.hasNext()) {
                DownloadedStickerEntity entity = (DownloadedStickerEntity) it.next();
                ToastHelper.toFile(entity.getStickerPath());
                File file = ToastHelper.toFile(entity.getStickerPath());
                if (file != null) {
                    // Entries whose folder is missing or can't be checked are skipped.
                    try {
                        if (!file.exists()) {
                            continue;
                        }
                        if (!file.isDirectory() || file == null) {
                            continue;
                        }
                    } catch (Exception e) {
                        continue;
                    }
                    // listFiles returns null when the directory can't be read, and such an entry
                    // is dropped rather than shown with no files.
                    File[] children = file.listFiles();
                    if (children != null) {
                        // The position comes from the stored pack position, and the file list is a
                        // fixed-size view over the children array, in whatever order listFiles
                        // returned them.
                        stickers.add(new StickerDownloadedModel(entity.getStickerId(), entity.getPackId(), entity.getStickerFolder(), new File(entity.getStickerPath()).getAbsolutePath(), ArraysKt.asList(children), new Integer(entity.getStickerPackPosition())));
                    }
                }
            }
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }

        if (!(result instanceof Failure)) {
            List list = (List) result;
            // postValue lets this background coroutine hand the list to LiveData, which delivers
            // it to observers on the main thread.
            model.mutableDownloadedStickers.postValue(list);
        }

        if (ResultUtils.exceptionOrNull(result) != null) {
            // On failure, observers see an empty list rather than keeping the earlier null or a
            // stale value.
            model.mutableDownloadedStickers.postValue(EmptyList.INSTANCE);
        }

        return Unit.INSTANCE;
    }
}
