/*
 * Holds one ad SDK call and makes it when run is invoked; run picks the call by mode. The
 * four-argument constructor always sets mode 1, which passes the request host, time, result
 * listener and instruction to UnifiedIdHelper.request. Every other mode casts primary to a
 * Context, secondary to a String and extra to an SdkInitializationListener for InMobiSdk.a.
 */
package com.selrabex.fotoaikeyboard.ui;

import android.content.Context;
import com.selrabex.fotoaikeyboard.host.RequestHost;
import com.selrabex.fotoaikeyboard.listener.ResultListener;
import com.selrabex.fotoaikeyboard.unifiedid.UnifiedIdHelper;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

/** The ad SDKs' modes split off ui.DeferredActionRunnable (1: unified id request, else: InMobi start); nothing of the app builds them. */
public final class SdkDeferredActionRunnable implements Runnable {
    public final int mode;
    public final Object primary;
    public final long duration;
    public final Object secondary;
    public final Object extra;

    public SdkDeferredActionRunnable(RequestHost host, long timeMillis, ResultListener listener, String instruction) {
        this.mode = 1;
        this.primary = host;
        this.duration = timeMillis;
        this.secondary = listener;
        this.extra = instruction;
    }

    /**
     * Mode comes last here. A caller passing 1 must put the host in primary, the listener in
     * secondary and the instruction String in extra, because run casts them that way.
     */
    public SdkDeferredActionRunnable(Object primary, Object secondary, Object extra, long timeMillis, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.duration = timeMillis;
    }

    @Override
    public final void run() {
        final Object secondary = this.secondary;
        final Object primary = this.primary;

        final int mode = this.mode;
        // The same time value goes to both calls: second argument to UnifiedIdHelper.request, last
        // to InMobiSdk.a.
        final long duration = this.duration;
        final Object extra = this.extra;

        switch(mode) {
            case 1:
            {
                final ResultListener listener = (ResultListener) secondary;
                final String instruction = (String) extra;
                UnifiedIdHelper.request((RequestHost) this.primary, duration, listener, instruction);
                break;
            }

            default:
            {
                // A field of the wrong type shows up only here, as a ClassCastException when run
                // executes, not when the object is built.
                final SdkInitializationListener initListener = (SdkInitializationListener)extra;
                InMobiSdk.a((Context)this.primary, (String)this.secondary, initListener, duration);
            }
        }
    }
}
