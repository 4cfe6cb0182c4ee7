package com.selrabex.fotoaikeyboard.async2;

import java.util.Set;

/** Replacement for In-App Messaging's analytics trigger registry, which its relocated code reads: hands the analytics event names that the contextual triggers listen for to {@link Triggers}. */
public final class TriggerRegistry {
    public interface Triggers {
        void update(Set<String> eventNames);
    }

    public final Triggers triggers;

    public TriggerRegistry(Triggers triggers) {
        this.triggers = triggers;
    }
}
