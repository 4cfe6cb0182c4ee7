package com.selrabex.fotoaikeyboard.selection;

/** Where a selectable item comes from. */
public interface SelectionSource {
}
