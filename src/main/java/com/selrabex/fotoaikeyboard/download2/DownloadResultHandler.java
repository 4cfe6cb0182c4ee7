/*
 * Turns a boolean outcome from DownloadHelper.extractZip (see ZipExtractContinuation) into the
 * next step of a download. On true, it hands a FileRenameTask on otherFile and sourceFile to
 * AppScopes.runAsync, with a SuccessCallback that reports sourceFile to the download callback. On
 * false, DownloadHelper.processFile receives sourceFile and the callback directly. The kind value
 * chosen at construction is forwarded unchanged to both tasks.
 */
package com.selrabex.fotoaikeyboard.download2;

import com.selrabex.fotoaikeyboard.sticker2.DownloadCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.scopes.AppScopes;

import java.io.File;

public final class DownloadResultHandler implements Function1 {

    /**
     * Only 0 has its own case; every other value takes the default branch, which passes a literal
     * 1 to both tasks, so kind 7 behaves exactly like kind 1.
     */
    public final int kind;

    public final File sourceFile;

    public final DownloadCallback callback;

    public final File otherFile;

    public DownloadResultHandler(File file, DownloadCallback downloadCallback, File file2, int i) {
        this.kind = i;
        this.sourceFile = file;
        this.callback = downloadCallback;
        this.otherFile = file2;
    }

    // On success the file task runs asynchronously, otherwise the file is handed straight to the helper.
    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        // The argument must be a Boolean: any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0: {
                File file = this.sourceFile;
                DownloadCallback downloadCallback = this.callback;
                if (booleanValue) {
                    AppScopes.runAsync(new FileRenameTask(this.otherFile, file, 0), new SuccessCallback(downloadCallback, file, 0));
                } else {
                    DownloadHelper.processFile(file, downloadCallback);
                }
                return Unit.INSTANCE;
            }
            default: {
                File file = this.sourceFile;
                DownloadCallback downloadCallback = this.callback;
                if (booleanValue) {
                    AppScopes.runAsync(new FileRenameTask(this.otherFile, file, 1), new SuccessCallback(downloadCallback, file, 1));
                } else {
                    DownloadHelper.processFile(file, downloadCallback);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
