package com.selrabex.fotoaikeyboard.ipc;

/**
 * Base binder stub implementing {@link ServiceInterface}.
 */
public abstract class BinderStubBase extends BinderStub implements ServiceInterface {

    public static final int DEFAULT_FLAGS = 0;

    protected BinderStubBase() {
        // Attaches this stub under a null descriptor through BinderStub.
        super((String) null);
    }

}
