/*
 * Declares another empty interface; it has no members and requires nothing of implementers.
 */
package com.selrabex.fotoaikeyboard.markers2;

public interface SyncMarker {}
