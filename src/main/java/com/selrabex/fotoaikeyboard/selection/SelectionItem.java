package com.selrabex.fotoaikeyboard.selection;

/** An item that a selection listener is told was selected or deselected. */
public interface SelectionItem {
}
