// Stand-in for kotlinx.serialization's non-public triple serializer, which the copied serializer lookup in
// player.wrapper.MiscUtils builds and the copied descriptor builder in callbacks5.LambdaDispatcher reads: the three
// element serializers, serializing on the public builtin.
package com.selrabex.fotoaikeyboard.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.TripleSerializer

@Suppress("UNCHECKED_CAST")
class TripleTypeSerializer(
    @JvmField val firstSerializer: KSerializer<*>,
    @JvmField val secondSerializer: KSerializer<*>,
    @JvmField val thirdSerializer: KSerializer<*>
) : KSerializer<Any?> by TripleSerializer(
    firstSerializer as KSerializer<Any?>, secondSerializer as KSerializer<Any?>, thirdSerializer as KSerializer<Any?>
) as KSerializer<Any?>
