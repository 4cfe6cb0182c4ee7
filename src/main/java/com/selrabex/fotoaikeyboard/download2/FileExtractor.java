/*
 * Opens the zip at zipPath, applies the password when the archive is encrypted, extracts every
 * entry into destination, waits for zip4j's progress monitor to leave its busy state and then
 * posts a boolean to the callback. It runs on the IO scope when started by
 * DownloadHelper.extractZip. Results go back through coroutines launched on
 * PurchaseSyncLauncher.mainScope: FailureNotifier when an encrypted archive lacks a usable
 * password, ResultNotifier after the extraction loop, and ErrorReporter when anything outside the
 * per-entry try throws.
 */
package com.selrabex.fotoaikeyboard.download2;

import net.lingala.zip4j.model.CentralDirectory;
import com.facebook.appevents.AppEventsHelper;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.config.AppConfig;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.nodes.AdNode;
import net.lingala.zip4j.progress.ProgressMonitor;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.ZipModel;

import android.util.Log;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class FileExtractor extends SuspendLambda implements Function2 {
    public final Function1 callback;
    public final String destination;
    public final String password;
    public final String zipPath;

    /**
     * Argument order is zip path, password, destination, which differs from
     * DownloadHelper.extractZip's order.
     */
    public FileExtractor(String str, String str2, String str3, Function1 function1, Continuation continuation2) {
        super(2, continuation2);
        this.zipPath = str;
        this.password = str2;
        this.destination = str3;
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FileExtractor(this.zipPath, this.password, this.destination, this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((FileExtractor) obj3).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            ZipFile zipArchive = new ZipFile(this.zipPath);
            if (zipArchive.isEncrypted()) {
                // An encrypted archive whose password fails hasText is not extracted at all and
                // the callback gets false; for an unencrypted archive the password is never read.
                if (AppEventsHelper.hasText(this.password)) {
                    char[] charArray = this.password.toCharArray();
                    Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
                    zipArchive.setPassword(charArray);
                } else {
                    CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, new FailureNotifier(this.callback, null), 3);
                    return unit;
                }
            }
            ProgressMonitor fetchState = zipArchive.getProgressMonitor();
            List fileHeaders = zipArchive.getFileHeaders();
            Intrinsics.checkNotNullExpressionValue(fileHeaders, "getFileHeaders(...)");
            Iterator it = fileHeaders.iterator();
            boolean extractFailed = false;
            while (it.hasNext()) {
                FileHeader entry = (FileHeader) it.next();
                // A failing entry is caught here so the remaining entries are still tried. It
                // is logged and turns the callback result to false.
                try {
                    zipArchive.extractFile(entry, this.destination);
                } catch (Exception e) {
                    String str = "Could not extract file: " + entry.getFileName() + ". It may be corrupted.";
                    Intrinsics.checkNotNullParameter(str, "msg");
                    extractFailed = true;
                    Log.e("FileExtractor", str, e);
                    // Only a failed entry reaches this: a missing AppConfig singleton is replaced
                    // by one with empty name, package and key and an empty routes map before the
                    // null check.
                    if (AppConfig.instance == null) {
                        AppConfig appConfig = new AppConfig();
                        appConfig.appName = "";
                        appConfig.packageName = "";
                        appConfig.appKey = "";
                        appConfig.routes = new HashMap<>();
                        AppConfig.instance = appConfig;
                    }
                    Intrinsics.checkNotNull(AppConfig.instance);
                }
            }
            // Spin until the progress monitor leaves the busy state.
            int state;
            do {
                // In zip4j the State enum lists READY then BUSY, so the +1 maps READY to 1 and
                // BUSY to 2, and the loop exits once extraction is no longer busy.
                state = fetchState.getState().ordinal() + 1;
            } while (state == 2);
            // Only the READY state leads to a callback; any other value ends the coroutine without
            // notifying.
            if (state == 1) {
                File destinationDir = ToastHelper.getDestinationDir(this.destination);
                File[] files;
                Integer fileCount;
                // fileCount stays null when getDestinationDir gives null or when listFiles returns
                // null, which File.listFiles does for a path that is not a directory or on an I/O
                // error.
                if (destinationDir != null && (files = destinationDir.listFiles()) != null) {
                    fileCount = Integer.valueOf(files.length);
                } else {
                    fileCount = null;
                }
                // Counts everything in destination, including files left there earlier. listFiles
                // is not recursive: the archive and its one root folder give a count of 2.
                boolean result = !extractFailed && AdNode.exceedsCount(1, fileCount);
                CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, new ResultNotifier(this.callback, result, null), 3);
            }
        } catch (Exception e2) {
            // Failures while opening the archive, setting the password or reading headers land
            // here and report false; per-entry extraction errors never reach it.
            CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, new ErrorReporter(e2, this.callback, null), 3);
        }
        return unit;
    }
}
