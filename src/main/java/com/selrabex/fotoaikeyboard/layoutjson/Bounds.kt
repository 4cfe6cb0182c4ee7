/*
 * Bounds compares by value, while BoundsSource compares by identity.
 */
package com.selrabex.fotoaikeyboard.layoutjson

data class Bounds(val start: Int, val end: Int)

class BoundsSource(val start: Int, val end: Int)
