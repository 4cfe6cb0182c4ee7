/*
 * Binder proxy typed as ServiceInterface that forwards binder, descriptor and maxRepeats to
 * BinderProxyBase without adding behavior.
 */
package com.selrabex.fotoaikeyboard.ipc;

import android.os.IBinder;

import com.selrabex.fotoaikeyboard.app.log.BinderProxyBase;

public final class LegacyClientProxy extends BinderProxyBase implements ServiceInterface {

    public LegacyClientProxy(IBinder instance, String descriptor, int maxRepeats) {
        super(instance, descriptor, maxRepeats);
    }

}
