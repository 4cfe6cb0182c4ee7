// Stand-in for kotlinx.serialization's non-public descriptor hash, which the copied descriptor code in
// settings.ActionRunner computes: from the serial name, the type parameters and the elements' names and kinds.
package com.selrabex.fotoaikeyboard.serialutils

import kotlinx.serialization.descriptors.SerialDescriptor

object DescriptorUtils {
    @JvmStatic
    fun resolve(descriptor: SerialDescriptor, typeParameters: Array<SerialDescriptor>): Int {
        var result = 31 * descriptor.serialName.hashCode() + typeParameters.contentHashCode()
        for (i in 0 until descriptor.elementsCount) {
            result = 31 * result + descriptor.getElementName(i).hashCode()
            result = 31 * result + descriptor.getElementDescriptor(i).kind.hashCode()
        }
        return result
    }
}
