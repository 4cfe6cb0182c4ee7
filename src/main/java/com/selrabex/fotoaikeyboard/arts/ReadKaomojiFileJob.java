/*
 * Reads a kaomoji list from normal_kaomoji.json in the app's storage directory with Gson and posts
 * it to the holder's lock LiveData. Any Exception while opening or parsing the file is printed and
 * turns into an empty list, so a missing or malformed file still posts a list. Only throwables
 * that escape that inner catch, such as a missing app instance, are wrapped as a failure and
 * posted to loadingState instead.
 */
package com.selrabex.fotoaikeyboard.arts;

import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.emojikeyboard.presentation.fonts.viewmodels.KaomojiViewModel$loadKaomoji$1$invokeSuspend$lambda$0$$inlined$readJsonFileToList$1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.storage.StorageUtils;

import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ReadKaomojiFileJob extends SuspendLambda implements Function2 {

    public final ScopeHolder holder;

    public ReadKaomojiFileJob(ScopeHolder scopeHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = scopeHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadKaomojiFileJob(this.holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Object result;
        try {
            MyApp app = MyApp.instance;
            // Throws NullPointerException when the app instance is not set; the outer catch turns
            // it into a failure.
            Intrinsics.checkNotNull(app);
            String dirPath = StorageUtils.getStoragePath(app);
            File file = new File(dirPath, "normal_kaomoji.json");
            ArrayList arrayList = new ArrayList();
            result = arrayList;
            try {
                try (FileReader fileReader = new FileReader(file)) {
                    Type type = new KaomojiViewModel$loadKaomoji$1$invokeSuspend$lambda$0$$inlined$readJsonFileToList$1()
                            .getType();
                    Object parsed = new Gson().fromJson(fileReader, type);
                    // Gson returns null for an empty file; the check then throws, and the catch
                    // below posts an empty list.
                    Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                    ArrayList list = (ArrayList) parsed;
                    arrayList.addAll(list);
                }
            } catch (Exception e) {
                e.printStackTrace();
                result = new ArrayList();
            }
        } catch (Throwable th) {
            // Wraps the throwable so exceptionOrNull below can tell it apart from a list result.
            result = kotlin.ResultKt.createFailure(th);
        }
        Throwable error = ResultUtils.exceptionOrNull(result);
        ScopeHolder holder = this.holder;
        if (error == null) {
            ArrayList list = (ArrayList) result;
            // postValue lets this background body hand the list over to the main thread.
            holder.lock.postValue(list);
        } else {
            holder.loadingState.postValue(error);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ReadKaomojiFileJob) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
