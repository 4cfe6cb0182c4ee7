/*
 * Supplies a single untyped value through get().
 */
package com.selrabex.fotoaikeyboard.ipc;

public interface ValueProvider {

    Object get();

}
