/*
 * Runs one of several no-argument startup steps, chosen by opcode, so each step can be posted to
 * an executor as a plain Runnable that captures no state. Most cases call a single static method;
 * case 3 instead builds a handler from the application context and initializes a Dispatcher with
 * it.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import android.content.Context;

import com.selrabex.fotoaikeyboard.assetpack.MultiHandler;
import com.selrabex.fotoaikeyboard.notification3.AppContextHolder;
import com.selrabex.fotoaikeyboard.notification3.Dispatcher;
import com.selrabex.fotoaikeyboard.unifiedid.UnifiedIdHelper;
import com.inmobi.media.s;
import com.inmobi.media.u2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.ironsource.bt;

public final class SdkInitTask implements Runnable {
    public final int opcode;

    public SdkInitTask(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                s.d();
                return;
            case 1:
                u2.a();
                return;
            case 2:
                bt.HISPj7KHQ7();
                return;
            case 3:
                // Case 3 reads AppContextHolder.appContext twice, so that field must be set before
                // this task runs; the handler built from it is wrapped in a new MultiHandler with
                // the constant 13 before being passed on.
                MultiHandler multiHandler = MultiHandler.fromContext(AppContextHolder.appContext);
                Context context = AppContextHolder.appContext;
                MultiHandler handler = new MultiHandler(multiHandler, 13);
                // Holding the Dispatcher class lock keeps this initialization from overlapping
                // with any other code that synchronizes on the same class.
                synchronized (Dispatcher.class) {
                    new Dispatcher(0, false).initWithContext(context, handler);
                }
                return;
            case 4:
                synchronized (AppContextHolder.class) {
                }
                return;
            case 5:
                synchronized (AppContextHolder.class) {
                }
                return;
            case 6:
                UnifiedIdHelper.execute();
                return;
            case 7:
                InMobiUnifiedIdService.a();
                return;
            // Opcode 8 and any other unlisted value run InMobiSdk.b.
            default:
                InMobiSdk.b();
                return;
        }
    }
}
