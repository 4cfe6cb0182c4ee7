// Stand-in for kotlinx.serialization's non-public map serializers, which the copied serializer lookups in
// player.wrapper.MiscUtils and predict.ComposeUtils build: kind 0 a hash map, 1 a linked map, on the public builtin
// (its map is a LinkedHashMap, which is a HashMap).
package com.selrabex.fotoaikeyboard.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class UnionMapSerializer(key: KSerializer<*>, value: KSerializer<*>, kind: Int) :
    KSerializer<Any?> by MapSerializer(key as KSerializer<Any?>, value as KSerializer<Any?>) as KSerializer<Any?>
