package com.selrabex.fotoaikeyboard.resolve

import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KType

/**
 * The serializer the module gives for [type], or null; with [failOnMissing] a type whose argument
 * has no serializer fails instead of giving null.
 */
object SerializerResolver {

    @JvmStatic
    fun serializerFor(registry: SerializersModule, type: KType, failOnMissing: Boolean): KSerializer<Any?>? {
        return if (failOnMissing) registry.serializer(type) else registry.serializerOrNull(type)
    }
}
