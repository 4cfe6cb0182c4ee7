/*
 * Empty interface with no methods that declares no behaviour of its own.
 */
package com.selrabex.fotoaikeyboard.marker;

public interface SourceTag {
}
