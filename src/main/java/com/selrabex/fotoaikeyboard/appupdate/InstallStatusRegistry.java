/*
 * Keeps one broadcast receiver for the install-status action registered on the application
 * context, but only while the listeners set is non-empty. The constructor registers nothing.
 * Registration changes only in updateReceiver, which compares the listeners set with the listener
 * field, so callers change the set first and then call updateReceiver. A null listener field means
 * no receiver is currently registered.
 */
package com.selrabex.fotoaikeyboard.appupdate;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.selrabex.fotoaikeyboard.sqlite.PlayCoreLogger;

import java.util.HashSet;

public final class InstallStatusRegistry {

    public final Context context;
    public final PlayCoreLogger logger;
    public final IntentFilter intentFilter;

    /**
     * Non-null exactly while a receiver is registered, and cleared again when it is unregistered.
     */
    public com.facebook.internal.DxDJysLV5r listener;

    public final HashSet listeners = new HashSet();

    public InstallStatusRegistry(Context context) {

        PlayCoreLogger logger = new PlayCoreLogger("AppUpdateListenerRegistry",1);
        IntentFilter intentFilter = new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");

        this.listener = null;
        this.logger = logger;
        this.intentFilter = intentFilter;

        // Holding the application context keeps the registration tied to the process rather than
        // to the given component; the given context is used when getApplicationContext returns
        // null.
        Context context2 = context.getApplicationContext();
        if (context2 == null) {
            context2 = context;
        }
        this.context = context2;
    }

    // Registers the install status receiver while listeners exist and drops it once none are left.
    public final void updateReceiver() {
        HashSet listeners = this.listeners;
        // The null check stops repeated calls from registering a second receiver for the same
        // filter.
        if (!listeners.isEmpty() && this.listener == null) {
            com.facebook.internal.DxDJysLV5r listener = new com.facebook.internal.DxDJysLV5r(this, 9);
            this.listener = listener;
            // From API 33 a receiver for non-system broadcasts must declare an export flag;
            // RECEIVER_EXPORTED lets broadcasts sent by other apps arrive.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.context.registerReceiver(listener, this.intentFilter, Context.RECEIVER_EXPORTED);
            } else {
                this.context.registerReceiver(listener, this.intentFilter);
            }
        }

        if (listeners.isEmpty()) {
            com.facebook.internal.DxDJysLV5r listener2 = this.listener;
            if (listener2 != null) {
                this.context.unregisterReceiver(listener2);
                // Clearing the field lets a later call with listeners present register a fresh
                // receiver.
                this.listener = null;
            }
        }
    }
}
