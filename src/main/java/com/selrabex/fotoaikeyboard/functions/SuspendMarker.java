package com.selrabex.fotoaikeyboard.functions;

import com.selrabex.fotoaikeyboard.core.Function;

/**
 * Declares no members beyond Function. It serves only as a type tag.
 */
public interface SuspendMarker extends Function {
}
