/*
 * Supplies a value on demand through a single untyped get call.
 */
package com.selrabex.fotoaikeyboard.inject;

public interface ValueProvider {
    Object get();
}
