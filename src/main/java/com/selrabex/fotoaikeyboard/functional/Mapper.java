/*
 * A function that maps one object value to another object.
 */
package com.selrabex.fotoaikeyboard.functional;

public interface Mapper {
   Object apply(Object value);
}
