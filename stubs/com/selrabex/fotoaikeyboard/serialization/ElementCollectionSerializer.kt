// Stand-in for kotlinx.serialization's non-public collection serializers, which the copied serializer lookup in
// player.wrapper.MiscUtils builds: kind 0 a list, 1 a hash set, 2 a linked set, on the public builtins (their set is a
// LinkedHashSet, which is a HashSet).
package com.selrabex.fotoaikeyboard.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer

@Suppress("UNCHECKED_CAST")
class ElementCollectionSerializer(element: KSerializer<*>, kind: Int) : KSerializer<Any?> by (
    if (kind == 0) ListSerializer(element as KSerializer<Any?>) else SetSerializer(element as KSerializer<Any?>)
) as KSerializer<Any?>
