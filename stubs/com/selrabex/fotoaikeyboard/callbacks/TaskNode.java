// Replacement for the UI toolkit runtime's composition node that callbacks.MultiTaskCallable (case 0) makes current.
package com.selrabex.fotoaikeyboard.callbacks;

public final class TaskNode {
}
