/*
 * A callback that receives one object value and returns nothing.
 */
package com.selrabex.fotoaikeyboard.functional;

public interface Consumer2 {
   void accept(Object value);
}
