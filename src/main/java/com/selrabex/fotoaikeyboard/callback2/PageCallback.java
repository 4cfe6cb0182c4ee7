package com.selrabex.fotoaikeyboard.callback2;

/**
 * Declares no members; implementing it adds no methods to a type.
 */
public interface PageCallback {
}
