// Replacement for the constructor marker that the UI toolkit runtime's nested composition call hands
// callbacks.MultiTaskCallable's case-0 constructor (unused there).
package com.selrabex.fotoaikeyboard.callbacks;

public final class Extra {
}
