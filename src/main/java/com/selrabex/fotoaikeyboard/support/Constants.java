/*
 * requireValid returns for any nonzero value, and zero throws a NullPointerException.
 */
package com.selrabex.fotoaikeyboard.support;

public final class Constants {
    public static void requireValid(int value) {
        if (value == 0) {
            throw null;
        }
    }
}
