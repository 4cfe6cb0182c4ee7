// Stand-in for kotlinx.serialization's non-public object serializer, which the copied descriptor builders in
// callbacks5.LambdaDispatcher and settings.ActionRunner name: an object is written as an empty structure and read back
// as its one instance.
package com.selrabex.fotoaikeyboard.serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
open class EmptyAnnotationSerializer(serialName: String, private val objectInstance: Any) : KSerializer<Any> {
    override val descriptor: SerialDescriptor = buildSerialDescriptor(serialName, StructureKind.OBJECT)

    override fun serialize(encoder: Encoder, value: Any) {
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Any {
        val input = decoder.beginStructure(descriptor)
        val index = input.decodeElementIndex(descriptor)
        if (index != CompositeDecoder.DECODE_DONE) throw SerializationException("Unexpected index $index")
        input.endStructure(descriptor)
        return objectInstance
    }
}
