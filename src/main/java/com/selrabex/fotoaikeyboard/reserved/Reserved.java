/*
 * Declares an empty abstract class with no fields or methods, which cannot be instantiated
 * directly.
 */
package com.selrabex.fotoaikeyboard.reserved;

public abstract class Reserved {
}
