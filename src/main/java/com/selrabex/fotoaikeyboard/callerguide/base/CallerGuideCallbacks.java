/*
 * Declares an empty interface with no methods or constants.
 */
package com.selrabex.fotoaikeyboard.callerguide.base;

public interface CallerGuideCallbacks {
}
