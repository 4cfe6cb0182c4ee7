package com.selrabex.fotoaikeyboard.inject;

import com.google.firebase.inject.Provider;

/** Handed a deferred component's provider once the component is available. */
public interface ReportResult {
    void onProviderReady(Provider provider);
}
