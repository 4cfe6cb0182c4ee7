/*
 * Reports success by passing "Success" and the stored file to a DownloadCallback when invoked.
 */
package com.selrabex.fotoaikeyboard.download2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.sticker2.DownloadCallback;

import java.io.File;

public final class SuccessCallback implements Function0 {
    public final int kind;
    public final DownloadCallback callback;
    public final File file;

    public SuccessCallback(DownloadCallback downloadCallback, File file, int i) {
        this.kind = i;
        this.callback = downloadCallback;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other kind make the same call, so the kind value does not change what
        // the callback receives.
        switch (this.kind) {
            case 0:
                this.callback.invoke("Success", this.file);
                return Unit.INSTANCE;
            default:
                this.callback.invoke("Success", this.file);
                return Unit.INSTANCE;
        }
    }
}
