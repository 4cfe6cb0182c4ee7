// Stand-in for kotlinx.serialization's non-public built descriptor, which the copied descriptor code in
// settings.ActionRunner reads: a descriptor from the public builder, with the type parameters' descriptors it was
// built with.
package com.selrabex.fotoaikeyboard.serialdescriptors

import kotlinx.serialization.descriptors.SerialDescriptor

class BuiltDescriptor(private val built: SerialDescriptor, @JvmField val parameterDescriptors: Array<SerialDescriptor>) :
    SerialDescriptor by built {
    override fun equals(other: Any?): Boolean = other is BuiltDescriptor && built == other.built

    override fun hashCode(): Int = built.hashCode()

    override fun toString(): String = built.toString()
}
