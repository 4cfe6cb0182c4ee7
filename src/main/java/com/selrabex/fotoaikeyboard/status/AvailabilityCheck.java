package com.selrabex.fotoaikeyboard.status;

/** Something that can tell whether it is available for use now. */
public interface AvailabilityCheck {
    boolean isAvailable();
}
