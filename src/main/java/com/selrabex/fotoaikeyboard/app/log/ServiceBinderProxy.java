/*
 * Client-side binder proxy for the asset pack interface; it passes the binder, descriptor and
 * version to its base class.
 */
package com.selrabex.fotoaikeyboard.app.log;

import android.os.IBinder;

public final class ServiceBinderProxy extends BinderProxyBase implements AssetPackBinder {

    public ServiceBinderProxy(IBinder binder, String descriptor, int version) {
        super(binder, descriptor, version);
    }
}
