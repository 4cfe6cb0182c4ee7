/*
 * Client-side binder proxy typed as ClientInterface; it passes the remote binder, descriptor and
 * maxRepeats unchanged to BinderProxyBase.
 */
package com.selrabex.fotoaikeyboard.ipc;

import android.os.IBinder;

import com.selrabex.fotoaikeyboard.app.log.BinderProxyBase;

/**
 * Binder proxy implementing {@link ClientInterface}.
 */
public final class ClientProxy extends BinderProxyBase implements ClientInterface {

    public ClientProxy(IBinder instance, String descriptor, int maxRepeats) {
        super(instance, descriptor, maxRepeats);
    }

}
