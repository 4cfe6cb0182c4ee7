/*
 * Empty extension of `kotlin.Function`, useful only as a distinct type name.
 */
package com.selrabex.fotoaikeyboard.functions;

import kotlin.Function;

public interface SuspendMarker extends Function {
}
