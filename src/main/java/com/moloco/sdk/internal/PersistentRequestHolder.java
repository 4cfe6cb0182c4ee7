/*
 * Wraps one persistent HTTP request in an immutable holder; the reference is set once in the
 * constructor and exposed as a final field.
 */
package com.moloco.sdk.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest;

public final class PersistentRequestHolder {
    public final PersistentHttpRequest persistentHttpRequest;

    public PersistentRequestHolder(PersistentHttpRequest persistentHttpRequest) {
        this.persistentHttpRequest = persistentHttpRequest;
    }
}
