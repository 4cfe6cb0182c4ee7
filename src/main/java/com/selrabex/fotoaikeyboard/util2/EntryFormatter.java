/*
 * Formats one map entry as an indented "name = value" line; for example key "size" with value 3
 * becomes "  size = 3". Byte array values are first joined into a bracketed, comma-separated list,
 * since appending the raw array would print its identity instead of its contents.
 */
package com.selrabex.fotoaikeyboard.util2;

import com.selrabex.fotoaikeyboard.collections.ArrayUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class EntryFormatter extends Lambda implements Function1 {
    /**
     * Shared single instance; the arity 1 passed to Lambda matches Function1.
     */
    public static final EntryFormatter FORMATTER = new EntryFormatter(1);

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "entry");
        Object value = entry.getValue();
        if (value instanceof byte[]) {
            value = ArrayUtils.joinToString((byte[]) value, ", ", "[", "]", null, 56);
        }
        StringBuilder sb = new StringBuilder("  ");
        // A key that is not a NameKey fails this cast with ClassCastException.
        sb.append(((NameKey) entry.getKey()).name);
        sb.append(" = ");
        sb.append(value);
        return sb.toString();
    }

    public EntryFormatter(int arity) {
        super(arity);
    }
}
