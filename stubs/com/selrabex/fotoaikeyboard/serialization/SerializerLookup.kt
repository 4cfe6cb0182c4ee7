// Stand-in for kotlinx.serialization's non-public serializer lookup, which the copied lookup in
// player.wrapper.MiscUtils calls: a class's generated serializer (for generic classes, the companion's serializer
// taking the type arguments' serializers), and the error for a class that has none.
package com.selrabex.fotoaikeyboard.serialization

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.serializerOrNull

object SerializerLookup {
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun serializerForTypeArgs(kClass: KClass<*>, vararg args: KSerializer<*>): KSerializer<*>? {
        if (args.isEmpty()) return kClass.serializerOrNull()
        val companion = kClass.java.declaredFields.firstOrNull { it.name == "Companion" } ?: return null
        val method = companion.type.methods.firstOrNull {
            it.name == "serializer" && it.parameterTypes.size == args.size &&
                it.parameterTypes.all { type -> type == KSerializer::class.java }
        } ?: return null
        return method.invoke(companion.get(null), *args) as KSerializer<*>?
    }

    @JvmStatic
    fun serializerNotFound(kClass: KClass<*>): Nothing =
        throw SerializationException("No serializer found for class '${kClass.simpleName}': mark it @Serializable or register one")

    @JvmStatic
    fun classOf(type: KType): KClass<*> = when (val classifier = type.classifier) {
        is KClass<*> -> classifier
        is KTypeParameter -> classifier.upperBounds.firstOrNull()?.let { classOf(it) } ?: Any::class
        else -> throw IllegalArgumentException("Only KClass supported as classifier, got $classifier")
    }
}
