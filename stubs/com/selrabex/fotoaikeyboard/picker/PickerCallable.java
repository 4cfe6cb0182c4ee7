// Stand-in for Compose runtime's non-public composer state that the copied composer branch of
// callbacks.MultiTaskCallable saves and restores.
package com.selrabex.fotoaikeyboard.picker;

public final class PickerCallable {
}
