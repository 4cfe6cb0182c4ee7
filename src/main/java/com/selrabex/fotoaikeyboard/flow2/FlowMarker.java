/*
 * Declares an empty marker interface; implementing it adds only the FlowMarker type and no
 * methods.
 */
package com.selrabex.fotoaikeyboard.flow2;

public interface FlowMarker {
}
