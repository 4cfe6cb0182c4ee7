/*
 * Declares no methods, so it serves only to tag implementing types.
 */
package com.selrabex.fotoaikeyboard.files;

public interface Marker {
}
