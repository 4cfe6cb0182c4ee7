package com.selrabex.fotoaikeyboard.deferred;

import com.google.firebase.inject.Provider;

/** A deferred-component handler under its other method name; it serves wherever a ReportResult is awaited. */
public interface DeferredHandler extends ReportResult {
    void loadProvider(Provider provider);

    @Override
    default void onAvailable(Provider provider) {
        loadProvider(provider);
    }
}
