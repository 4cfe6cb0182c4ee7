package com.selrabex.fotoaikeyboard.coords;

/**
 * Maps pointer positions between the screen and a view.
 */
public interface PositionMapper {
}
