/*
 * Declares an empty interface with no methods, so implementing it adds no behavior.
 */
package com.selrabex.fotoaikeyboard.markers2;

public interface EventMarker {}
