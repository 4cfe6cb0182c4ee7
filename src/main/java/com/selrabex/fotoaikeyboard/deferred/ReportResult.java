package com.selrabex.fotoaikeyboard.deferred;

import com.google.firebase.inject.Provider;

/** Waits for a deferred component: it is handed the provider once the component is available. */
public interface ReportResult {
    void onAvailable(Provider provider);
}
