/*
 * A final class with no fields or methods, so it holds no state.
 */
package com.selrabex.fotoaikeyboard.callbacks11;

public final class SharedState {
}
