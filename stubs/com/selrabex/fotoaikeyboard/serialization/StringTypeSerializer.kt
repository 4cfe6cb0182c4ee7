// Stand-in for kotlinx.serialization's non-public string serializer as the copied polymorphic descriptor in
// callbacks5.LambdaDispatcher reads it: the descriptor of the public String serializer.
package com.selrabex.fotoaikeyboard.serialization

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

object StringTypeSerializer {
    @JvmField
    val descriptor: SerialDescriptor = String.serializer().descriptor
}
