/*
 * Holds one value, possibly null, that cannot be reassigned and is exposed as a Java field.
 */
package com.selrabex.fotoaikeyboard.common

class ValueHolder(@JvmField val content: Any?)
