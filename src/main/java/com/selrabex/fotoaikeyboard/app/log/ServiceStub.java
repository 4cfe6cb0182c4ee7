/*
 * Abstract service-side binder stub that implements the asset pack interface on top of the shared
 * stub base class.
 */
package com.selrabex.fotoaikeyboard.app.log;

import com.selrabex.fotoaikeyboard.connection.BinderStubBase;

public abstract class ServiceStub extends BinderStubBase implements AssetPackBinder {

    public ServiceStub() {
        super();
    }

    public static final int DEFAULT_FLAGS = 0;
}
