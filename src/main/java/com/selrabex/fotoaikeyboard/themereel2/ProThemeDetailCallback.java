/*
 * Empty marker type for the adapter's callback, which the adapter casts to its activity.
 */
package com.selrabex.fotoaikeyboard.themereel2;

public interface ProThemeDetailCallback {}
