/*
 * Subclass of BaseCallback that adds nothing, so every response gets the base handling.
 */
package com.selrabex.fotoaikeyboard.notification3;

public final class EmptyReport extends BaseCallback {
    public EmptyReport() {
    }
}
