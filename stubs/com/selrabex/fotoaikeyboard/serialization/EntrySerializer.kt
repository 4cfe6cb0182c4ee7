// Stand-in for kotlinx.serialization's non-public key-value serializers, which the copied serializer lookup in
// player.wrapper.MiscUtils builds: kind 0 a map entry, 1 a pair, on the public builtins.
package com.selrabex.fotoaikeyboard.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.PairSerializer

@Suppress("UNCHECKED_CAST")
class EntrySerializer(key: KSerializer<*>, value: KSerializer<*>, kind: Int) : KSerializer<Any?> by (
    if (kind == 0) MapEntrySerializer(key as KSerializer<Any?>, value as KSerializer<Any?>)
    else PairSerializer(key as KSerializer<Any?>, value as KSerializer<Any?>)
) as KSerializer<Any?>
