/*
 * Three lifecycle callbacks. Navigable.cancelCurrent invokes onCancel when the current state
 * implements this interface.
 */
package com.selrabex.fotoaikeyboard.callbacks;

public interface StatementListener {
    void onBegin();

    void onCancel();

    void onComplete();
}
