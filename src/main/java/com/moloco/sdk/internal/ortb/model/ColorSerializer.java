/*
 * Decodes color strings into ColorValue objects for kotlinx.serialization. It exposes a primitive
 * descriptor named "Color" and a single shared INSTANCE. Decoding works in one direction only:
 * reading a string is supported, while encoding throws.
 */
package com.moloco.sdk.internal.ortb.model;

import android.graphics.Color;

import com.selrabex.fotoaikeyboard.core.NotImplementedException;
import com.selrabex.fotoaikeyboard.descriptors.AdNode;
import com.selrabex.fotoaikeyboard.graphics.ColorValue;
import com.selrabex.fotoaikeyboard.graphics.MatrixHelper;
import com.selrabex.fotoaikeyboard.serialinternal.NamedPrimitiveDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ColorSerializer implements KSerializer {
    public static final NamedPrimitiveDescriptor descriptor;

    public static final ColorSerializer INSTANCE = new ColorSerializer();

    static {
        descriptor = AdNode.primitiveDescriptor("Color");
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Parses a color string such as "#RRGGBB" into a packed color value.
        long color = MatrixHelper.colorFromArgb(Color.parseColor(decoder.decodeString()));
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so a
        // malformed color fails the whole decode instead of falling back to a default.
        return new ColorValue(color);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Serializing always throws, so any object holding a color can be read with this
        // serializer but never written back.
        throw new NotImplementedException("Color encoding is not supported", 0);
    }
}
