package com.selrabex.fotoaikeyboard.oO0OO0Oo

/** Two values handed on together, such as a main and a backup ad unit id; OooOOo0 is the second. */
class OooO0OO(@JvmField val first: Any?, @JvmField val OooOOo0: Any?)
