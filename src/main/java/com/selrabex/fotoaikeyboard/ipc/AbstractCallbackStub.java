package com.selrabex.fotoaikeyboard.ipc;

/**
 * Base binder stub implementing {@link ClientInterface}.
 */
public abstract class AbstractCallbackStub extends BinderStub implements ClientInterface {

    public static final int DEFAULT_FLAGS = 0;

    protected AbstractCallbackStub() {
        // Attaches this stub under a null descriptor, like BinderStubBase.
        super((String) null);
    }

}
