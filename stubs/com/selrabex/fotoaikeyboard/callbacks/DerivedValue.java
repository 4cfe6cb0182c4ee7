// Stand-in for Compose runtime's derived state (DerivedState), which callbacks.ViewClickHandler's scope
// clean-up (opcode 0) tells apart from other observed values.
package com.selrabex.fotoaikeyboard.callbacks;

public interface DerivedValue {
}
