/*
 * A callback that takes one untyped value and returns nothing.
 */
package com.selrabex.fotoaikeyboard.functions;

public interface ValueConsumer {
    void accept(Object value);
}
