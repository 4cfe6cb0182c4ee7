/*
 * Receives one value of any type; the interface gives that value no fixed meaning.
 */
package com.selrabex.fotoaikeyboard.callbacks;

public interface InvokeCallback {
    void invoke(Object value);
}
