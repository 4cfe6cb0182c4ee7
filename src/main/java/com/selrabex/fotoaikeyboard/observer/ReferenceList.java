package com.selrabex.fotoaikeyboard.observer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/** Observers registered by weak reference, so that registering keeps none of them alive. */
public final class ReferenceList {
    public final ArrayList<WeakReference<Object>> references = new ArrayList<>();

    public synchronized void registerReference(Object observer) {
        references.add(new WeakReference<>(observer));
    }
}
