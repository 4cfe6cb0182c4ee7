package com.selrabex.fotoaikeyboard.lifecycle;

/** An ObservableValue that anyone may set. */
public class MutableObservableValue<T> extends ObservableValue<T> {
}
