package com.selrabex.fotoaikeyboard.markers;

/**
 * Marker interface without members.
 */
public interface PopupMarker {
}
