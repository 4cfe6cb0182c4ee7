package com.selrabex.fotoaikeyboard.providers;

import com.google.firebase.inject.Provider;

/** Told when a deferred component becomes available, with its provider. */
public interface ProviderListener {
    void onProviderReady(Provider provider);
}
