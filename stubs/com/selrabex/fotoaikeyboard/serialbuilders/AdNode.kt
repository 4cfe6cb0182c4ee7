// Stand-in for kotlinx.serialization's descriptor builder as the copied descriptor code in settings.ActionRunner calls
// it: the public buildSerialDescriptor, keeping the type parameters' descriptors.
package com.selrabex.fotoaikeyboard.serialbuilders

import com.selrabex.fotoaikeyboard.serialdescriptors.BuiltDescriptor
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object AdNode {
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun buildDescriptor(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builder: Function1<ClassSerialDescriptorBuilder, Unit>
    ): BuiltDescriptor = BuiltDescriptor(buildSerialDescriptor(serialName, kind, *typeParameters, builder = builder), typeParameters)
}
