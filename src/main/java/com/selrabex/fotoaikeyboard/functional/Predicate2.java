/*
 * A test that returns true or false for one object value.
 */
package com.selrabex.fotoaikeyboard.functional;

public interface Predicate2 {
   boolean test(Object value);
}
