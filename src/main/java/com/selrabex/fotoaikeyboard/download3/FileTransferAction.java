/*
 * A no-argument action that starts a file rename on a target and a source file through
 * PurchaseSyncLauncher, then reports the result to a callback with the activity. Mode 0 and every
 * other mode differ only in the kind code passed to FileRenameTask (2 or 3) and to
 * ReportSuccessTask (0 or 1).
 */
package com.selrabex.fotoaikeyboard.download3;

import androidx.fragment.app.FragmentActivity;

import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.download2.FileRenameTask;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.io.File;

public final class FileTransferAction implements Function0 {
    public final int mode;
    public final File targetFile;
    public final File sourceFile;
    public final Function2 callback;
    public final FragmentActivity activity;

    /**
     * The target file comes first, the source second and the mode last. InstallPackLambda builds
     * one of these with mode 1 as its unzip completion.
     */
    public FileTransferAction(File file, File file2, Function2 function2, FragmentActivity fragmentActivity, int i) {
        this.mode = i;
        this.targetFile = file;
        this.sourceFile = file2;
        this.callback = function2;
        this.activity = fragmentActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The rename task and the report task are passed to launchSync together. Both
                // receive the source file, and only the report also gets the callback and the
                // activity.
                PurchaseSyncLauncher.launchSync(new FileRenameTask(this.targetFile, this.sourceFile, 2), new ReportSuccessTask(this.callback, this.activity, this.sourceFile, 0));
                return Unit.INSTANCE;
            default:
                PurchaseSyncLauncher.launchSync(new FileRenameTask(this.targetFile, this.sourceFile, 3), new ReportSuccessTask(this.callback, this.activity, this.sourceFile, 1));
                return Unit.INSTANCE;
        }
    }
}
