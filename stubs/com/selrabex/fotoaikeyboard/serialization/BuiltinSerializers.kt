// Stand-in for kotlinx.serialization's non-public table of builtin serializers, which the copied serializer lookup in
// player.wrapper.MiscUtils reads: the primitive, string and unit serializers by their class.
package com.selrabex.fotoaikeyboard.serialization

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object BuiltinSerializers {
    @JvmField
    val MAP: Map<KClass<*>, KSerializer<*>> = mapOf(
        String::class to String.serializer(), Char::class to Char.serializer(), Double::class to Double.serializer(),
        Float::class to Float.serializer(), Long::class to Long.serializer(), Int::class to Int.serializer(),
        Short::class to Short.serializer(), Byte::class to Byte.serializer(), Boolean::class to Boolean.serializer(),
        Unit::class to Unit.serializer()
    )
}
