/*
 * A single-method supplier interface that returns its value as an untyped Object.
 */
package com.selrabex.fotoaikeyboard.app.log;

public interface ValueProvider {
    Object get();
}
