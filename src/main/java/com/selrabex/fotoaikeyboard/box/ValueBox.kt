package com.selrabex.fotoaikeyboard.box

/** Holds one value for a caller that reads it later. */
class ValueBox(@JvmField var content: Any?)
