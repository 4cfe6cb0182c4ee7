package com.selrabex.fotoaikeyboard.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.tracing.FirebaseTrace;

/**
 * Stand-in for Firebase's component-tracing wrapper (the factory that com.google.firebase.tracing.ComponentMonitor
 * puts around each named component; Firebase offers it as no public class): creates the component through its own
 * factory inside a FirebaseTrace section named after it.
 */
public final class TracedFactory<T> implements ComponentFactory<T> {
    private final String name;
    private final Component<T> component;

    public TracedFactory(int kind, String name, Component<T> component) {
        this.name = name;
        this.component = component;
    }

    @Override
    public T create(ComponentContainer container) {
        FirebaseTrace.pushTrace(name);
        try {
            return component.getFactory().create(container);
        } finally {
            FirebaseTrace.popTrace();
        }
    }
}
