/*
 * A no-argument function type whose result may be any value, including null.
 */
package com.selrabex.fotoaikeyboard.callbacks

typealias Action = () -> Any?
