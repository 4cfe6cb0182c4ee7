/*
 * Declares a single no-argument action with no result, run by whoever holds it.
 */
package com.selrabex.fotoaikeyboard.callback3;

public interface Task2 {
    void run();
}
