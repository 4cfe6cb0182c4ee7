/*
 * Wraps a required list of items. The single entry in $childSerializers decodes each list element
 * with Item.INSTANCE.
 */
package com.moloco.sdk.internal.ortb.model;

import com.selrabex.fotoaikeyboard.serialinternal.ElementListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class ItemList {

    @NotNull
    public static final ItemListCompanion Companion = new ItemListCompanion();

    public static final KSerializer[] $childSerializers = {new ElementListSerializer(Item.INSTANCE, 0)};

    public final List items;

    /**
     * Stores the given list reference as-is, without copying it.
     */
    public ItemList(ArrayList arrayList) {
        this.items = arrayList;
    }

    public ItemList(int i, List list) {
        // Bit 0 of the mask marks the required items field as present.
        if (1 == (i & 1)) {
            this.items = list;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, ItemListSerializer.descriptor);
            // throwMissingFieldException always throws, so this line is never reached; it only
            // leaves the final field definitely assigned on every path. For example, a mask of 0
            // ends here.
            throw null;
        }
    }
}
