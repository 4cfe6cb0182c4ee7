/*
 * Adapts a Composer to a no-argument function. Every kind, including unknown ones, calls
 * provider.resolve() and returns its result.
 */
package com.selrabex.fotoaikeyboard.callbacks;

public final class ProviderInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Composer provider;

    public ProviderInvoker(int kind, Composer provider) {
        this.kind = kind;
        this.provider = provider;
    }

    /**
     * The scope token is not stored, and kind is fixed at 0.
     */
    public ProviderInvoker(Composer provider, ScopeToken scope) {
        this.kind = 0;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.provider.resolve();
            case 1:
                return this.provider.resolve();
            default:
                return this.provider.resolve();
        }
    }
}
