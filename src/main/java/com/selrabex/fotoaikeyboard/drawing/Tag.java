/*
 * Declares a marker interface with no members.
 */
package com.selrabex.fotoaikeyboard.drawing;

public interface Tag {}
