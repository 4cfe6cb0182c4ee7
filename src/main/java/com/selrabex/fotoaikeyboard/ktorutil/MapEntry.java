/*
 * Mutable Map.Entry that holds a key and a value. It is equal to any Map.Entry whose key and value
 * both match, and toString prints key=value.
 */
package com.selrabex.fotoaikeyboard.ktorutil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableMap;

import java.util.Map;

public final class MapEntry implements Map.Entry, KMutableMap.Entry {
    public final Object key;
    public Object value;

    public MapEntry(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
    }

    public final boolean equals(Object obj) {
        boolean z;
        if (obj == null || !(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key2 = entry.getKey();
        Object obj2 = this.key;
        if (!Intrinsics.areEqual(key2, obj2) || !Intrinsics.areEqual(entry.getValue(), this.value)) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            return true;
        }
        return false;
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    /**
     * The hash is the key's hash plus 527 plus the value's hash: a key hash of 3 and a value hash
     * of 4 give 534. A null key or value throws here.
     */
    public final int hashCode() {
        Object obj = this.key;
        Intrinsics.checkNotNull(obj);
        int hashCode = obj.hashCode() + 527;
        Object obj2 = this.value;
        Intrinsics.checkNotNull(obj2);
        return obj2.hashCode() + hashCode;
    }

    /**
     * Returns the value just set, not the one it replaced.
     */
    public final Object setValue(Object obj) {
        this.value = obj;
        return obj;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.key);
        sb.append('=');
        sb.append(this.value);
        return sb.toString();
    }
}
