/*
 * Holds a saved-state owner and a TaskDispatcher, which registerRestarter attaches once. While the
 * owner's lifecycle is still INITIALIZED, it runs the dispatcher, adds an ObserverAdapter of kind
 * 2 as an observer and records the attachment. A second call, or any call after the lifecycle has
 * moved on, throws IllegalStateException.
 */
package com.selrabex.fotoaikeyboard.adbanner;

import com.selrabex.fotoaikeyboard.callbacks.TaskDispatcher;
import com.selrabex.fotoaikeyboard.components.ComponentStore;
import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistryOwner;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * AdBannerController's SavedStateRegistry role, split off unchanged: androidx.savedstate's
 * registry controller (performAttach with its Recreator observer), which nothing of the app builds.
 */
public final class LibSavedStateController {

    public final Object owner;
    public Object cache;
    public Serializable label;
    public Object payload;
    public boolean ready;

    /**
     * Set after the first successful attach; a later call finds it true and throws.
     */
    public boolean attached;

    public LibSavedStateController(SavedStateRegistryOwner owner, TaskDispatcher provider) {
        this.owner = owner;
        this.payload = provider;
        // cache starts as a ComponentStore of kind 17, and label as an empty map that keeps
        // insertion order.
        this.cache = new ComponentStore(17);

        label = new LinkedHashMap();
        this.ready = true;
    }

    public void registerRestarter() {
        SavedStateRegistryOwner savedStateOwner = (SavedStateRegistryOwner) this.owner;
        if (savedStateOwner.getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
            if (!this.attached) {
                ((TaskDispatcher)this.payload).invoke();
                savedStateOwner.getLifecycle().addObserver(new com.selrabex.fotoaikeyboard.adcallbacks.ObserverAdapter(this, 2));
                this.attached = true;
                return;
            }
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        throw new IllegalStateException("Restarter must be created only during owner's initialization stage");

    }

}
