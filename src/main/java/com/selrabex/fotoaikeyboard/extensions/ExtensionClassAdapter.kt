package com.selrabex.fotoaikeyboard.extensions

/** Loads the window extension's interface classes with [classLoader]. */
class ExtensionClassAdapter(@JvmField val classLoader: ClassLoader)
