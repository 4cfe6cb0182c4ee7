// Stand-in for Compose runtime's composition interface (ControlledComposition), which the copied
// scope clean-up in callbacks.ViewClickHandler (opcode 0) receives.
package com.selrabex.fotoaikeyboard.callbacks;

public interface ObservedComposition {
}
