package com.selrabex.fotoaikeyboard.jsoninternal;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;

import java.util.Map;

/** Helpers for the map of alternate JSON names to element indices. */
public final class SerializerHelper {

    /** The naming strategy that applies to a class descriptor, or null. */
    public static JsonNamingStrategy prepare(Json json, SerialDescriptor descriptor) {
        return StructureKind.CLASS.INSTANCE.equals(descriptor.getKind()) ? json.getConfiguration().getNamingStrategy() : null;
    }

    /** A name may stand for one element only. */
    public static void putNameIndex(Map map, SerialDescriptor descriptor, String name, int index) {
        Object other = map.get(name);
        if (other != null) {
            throw new SerializationException("The suggested name '" + name + "' for property " + descriptor.getElementName(index)
                    + " is already one of the names for property " + descriptor.getElementName((Integer) other) + " in " + descriptor);
        }
        map.put(name, index);
    }
}
