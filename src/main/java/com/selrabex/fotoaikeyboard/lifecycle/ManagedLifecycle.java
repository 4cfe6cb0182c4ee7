package com.selrabex.fotoaikeyboard.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/** A lifecycle whose owner moves it through its states by hand. */
public class ManagedLifecycle extends LifecycleRegistry {
    public ManagedLifecycle(LifecycleOwner owner) {
        super(owner);
    }
}
