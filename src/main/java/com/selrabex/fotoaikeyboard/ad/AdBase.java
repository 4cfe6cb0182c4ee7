/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.selrabex.fotoaikeyboard.ad;

public abstract class AdBase {
}
