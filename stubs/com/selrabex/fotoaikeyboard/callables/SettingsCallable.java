// Stand-in for the crash reporter's settings request: no settings server is reached, so the
// fetch yields no settings (null) and the cached ones stay in use.
package com.selrabex.fotoaikeyboard.callables;

import java.util.concurrent.Callable;

public final class SettingsCallable implements Callable<Object> {
    public final Object owner;
    public final int kind;

    public SettingsCallable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return null;
    }
}
