/*
 * Removes a file if it exists; FileCleanupTask hands this action to PurchaseSyncLauncher.
 */
package com.selrabex.fotoaikeyboard.filecleanup;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.io.File;

public final class FileDeleteAction implements Function0 {
    /**
     * Mode 0 and every other value run the same check-and-delete, so the mode only reflects which
     * FileCleanupTask step created the action.
     */
    public final int mode;

    public final File file;

    public FileDeleteAction(File file, int i) {
        this.mode = i;
        this.file = file;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                File file = this.file;
                if (file.exists()) {
                    // The boolean from delete is dropped, so a file that cannot be removed still
                    // yields Unit.
                    file.delete();
                }
                return Unit.INSTANCE;
            default:
                File file2 = this.file;
                if (file2.exists()) {
                    file2.delete();
                }
                return Unit.INSTANCE;
        }
    }
}
