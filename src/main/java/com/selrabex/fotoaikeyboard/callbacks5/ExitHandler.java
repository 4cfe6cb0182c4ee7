package com.selrabex.fotoaikeyboard.callbacks5;

/**
 * What the exit dialog does once it has closed.
 */
public interface ExitHandler {
    void invoke();
}
