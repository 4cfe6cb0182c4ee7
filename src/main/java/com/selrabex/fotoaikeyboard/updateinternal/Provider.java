/*
 * Supplies an object through get, and DoubleCheckProvider can wrap it to cache that object.
 */
package com.selrabex.fotoaikeyboard.updateinternal;

public interface Provider {
  Object get();
}
