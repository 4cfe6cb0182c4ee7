/*
 * Collects the absolute paths of the files inside one folder on a coroutine and hands them back
 * through a callback. The folder's listing is filtered to entries that still exist, and their
 * paths are appended to the caller-supplied filePaths list. That list is then wrapped in an
 * ActionDispatcher together with the scan callback and passed to ConfigRepository.dispatch. If
 * anything throws, the error goes to the controller's dataState and loadingState instead, and the
 * callback is not dispatched.
 */
package com.selrabex.fotoaikeyboard.stickers;

import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.callbacks6.ActionDispatcher;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class StickerFolderScanner extends SuspendLambda implements Function2 {

    public final String path;
    /**
     * Caller-owned list that receives the paths in place; earlier entries are kept, so a list
     * already holding two paths ends with those two followed by the new ones.
     */
    public final ArrayList filePaths;
    public final Function1 scanCallback;
    public final StickerController controller;
    public Object scope;

    public StickerFolderScanner(String path, ArrayList fileList, Function1 scanListener, StickerController controller, Continuation continuation) {
        super(2, continuation);
        this.path = path;
        this.filePaths = fileList;
        this.scanCallback = scanListener;
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StickerFolderScanner scanner = new StickerFolderScanner(this.path, this.filePaths, this.scanCallback, this.controller, continuation);
        scanner.scope = obj;
        return scanner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StickerFolderScanner scanner = (StickerFolderScanner) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        scanner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        String str = this.path;
        try {
            File folder = ToastHelper.toFile(str);
            ArrayList paths = this.filePaths;
            // A null folder or a null listing (unreadable, or not a directory) is not an error:
            // the list is dispatched unchanged, for example still empty.
            if (folder != null) {
                File[] files = folder.listFiles();
                if (files != null) {
                    ArrayList allFiles = ListUtils.toArrayList((Iterable) ArraysKt.asList(files));
                    ArrayList existingFiles = new ArrayList();
                    Iterator iterator = allFiles.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        // Each entry is checked again with exists, which drops files removed
                        // between the listing and this check.
                        if (((File) next).exists()) {
                            existingFiles.add(next);
                        }
                    }
                    Iterator pathIterator = existingFiles.iterator();
                    while (pathIterator.hasNext()) {
                        paths.add(((File) pathIterator.next()).getAbsolutePath());
                    }
                }
            }
            result = paths;
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        // A Throwable from file access or from appending to the list becomes a Failure here, so
        // the error branch below runs instead of the callback.
        Throwable error = ResultUtils.exceptionOrNull(result);
        if (error == null) {
            ArrayList arrayList = (ArrayList) result;
            // The callback is not called directly; it is wrapped with tag 2 and handed to
            // ConfigRepository.dispatch along with the list of paths.
            ConfigRepository.dispatch(new ActionDispatcher(2, this.scanCallback, arrayList));
            return Unit.INSTANCE;
        }
        AdViewModel cache = this.controller;
        // The same Throwable is posted to both LiveData fields, so observers of either one see the
        // failure.
        cache.dataState.postValue(error);
        cache.loadingState.postValue(error);
        return Unit.INSTANCE;
    }
}
