/*
 * A PixelCopy completion listener whose two slots mean different things in each mode. In mode 0
 * the copied bitmap goes to a callback only when the result is 0, which is PixelCopy.SUCCESS, and
 * any other result is dropped. Other modes pass both slots and the result code to S9.a.
 */
package com.selrabex.fotoaikeyboard.drawing2;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.inmobi.media.S9;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final int mode;
    public final Object callback;
    public final Object bitmap;

    public PixelCopyListener(int i, Object obj, Object obj2) {
        this.mode = i;
        this.callback = obj;
        this.bitmap = obj2;
    }

    @Override
    public final void onPixelCopyFinished(int i) {
        switch (this.mode) {
            case 0:
                // On a failed copy the callback never runs, so a caller waiting on it gets no
                // signal.
                if (i == 0) {
                    ((Function1) this.callback).invoke((Bitmap) this.bitmap);
                    return;
                }
                return;
            default:
                S9.a((ObjectRef) this.callback, (S9) this.bitmap, i);
                return;
        }
    }
}
