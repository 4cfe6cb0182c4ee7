// Stand-in for kotlinx.serialization's non-public array serializer, which the copied serializer lookup in
// player.wrapper.MiscUtils builds: an array of the element class, on the public builtin.
package com.selrabex.fotoaikeyboard.serialization

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer

@OptIn(ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
class TypedArraySerializer(elementClass: KClass<Any>, element: KSerializer<*>) :
    KSerializer<Any?> by ArraySerializer(elementClass, element as KSerializer<Any?>) as KSerializer<Any?>
