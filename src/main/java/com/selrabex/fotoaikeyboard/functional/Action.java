/*
 * A callback that takes no argument and returns nothing.
 */
package com.selrabex.fotoaikeyboard.functional;

public interface Action {
   void run();
}
