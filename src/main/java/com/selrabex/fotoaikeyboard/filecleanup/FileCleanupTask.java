/*
 * Deletes a file through PurchaseSyncLauncher, then reports ModuleScope.SUCCESS with that file to
 * a Function2 callback. Step 0 or 2 passes a FileDeleteAction in mode 0 or 1, together with a new
 * task at step 1 or 3, which makes the report.
 */
package com.selrabex.fotoaikeyboard.filecleanup;

import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.io.File;

public final class FileCleanupTask implements Function0 {
    public final int step;

    public final Function2 callback;
    public final File file;

    /**
     * The two constructors differ only in argument order and fill the same three fields.
     */
    public FileCleanupTask(Function2 function2, File file, int i) {
        this.step = i;
        this.callback = function2;
        this.file = file;
    }

    public FileCleanupTask(File file, Function2 function2, int i) {
        this.step = i;
        this.file = file;
        this.callback = function2;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function0
    public final Object invoke() {
        // Even steps delete the file, then chain the following odd step that reports success.
        switch (this.step) {
            case 0:
                File file = this.file;
                PurchaseSyncLauncher.launchSync(new FileDeleteAction(file, 0), new FileCleanupTask(this.callback, file, 1));
                return Unit.INSTANCE;
            case 1:
                ModuleScope status = ModuleScope.SUCCESS;
                // Success is reported whether or not the file was actually removed.
                this.callback.invoke(status, this.file);
                return Unit.INSTANCE;
            case 2:
                File file2 = this.file;
                PurchaseSyncLauncher.launchSync(new FileDeleteAction(file2, 1), new FileCleanupTask(this.callback, file2, 3));
                return Unit.INSTANCE;
            // Step 3, and any step value not listed, reports success directly without deleting.
            default:
                ModuleScope status2 = ModuleScope.SUCCESS;
                this.callback.invoke(status2, this.file);
                return Unit.INSTANCE;
        }
    }
}
