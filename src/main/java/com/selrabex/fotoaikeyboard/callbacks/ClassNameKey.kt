package com.selrabex.fotoaikeyboard.callbacks

/**
 * A key made of a class's simple name: two objects of the same class give equal keys.
 */
data class ClassNameKey(val name: String)
