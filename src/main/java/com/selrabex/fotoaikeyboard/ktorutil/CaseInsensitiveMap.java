/*
 * String-keyed Map backed by a LinkedHashMap of wrapped keys, so iteration follows insertion
 * order. get, put, putAll and remove wrap keys through MiscUtilsKt.wrapString, while containsKey
 * builds a CaseInsensitiveString directly. entrySet and keySet return FontGridAdapter views that
 * convert between the wrapped and plain forms using the CaseInsensitiveConverters functions.
 * Lookups with a non-String key give null or false. put and putAll cast keys to String and reject
 * null keys and values.
 */
package com.selrabex.fotoaikeyboard.ktorutil;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.utils2.MiscUtilsKt;
import kotlin.jvm.internal.markers.KMutableMap;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CaseInsensitiveMap implements Map, KMutableMap {
    public final LinkedHashMap map;

    public CaseInsensitiveMap() {
        this.map = new LinkedHashMap();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean containsKey(Object obj) {
        String str;
        if (obj instanceof String) {
            str = (String) obj;
        } else {
            str = null;
        }
        if (str == null) {
            return false;
        }
        Intrinsics.checkNotNullParameter(str, "key");
        // Example: CaseInsensitiveString("ACCEPT") and CaseInsensitiveString("accept") share the
        // hash of "accept" and are equal under equalsIgnoreCase, so both find the same slot.
        return this.map.containsKey(new CaseInsensitiveString(str));
    }

    @Override
    public final boolean containsValue(Object obj) {
        // put never stores a null value, so a null query can return false without searching.
        if (obj == null) {
            return false;
        }
        return this.map.containsValue(obj);
    }

    @Override
    public final Set entrySet() {
        LinkedHashMap linkedHashMap = this.map;
        // The view wraps the live backing entry set and converts each entry in both directions as
        // it passes through.
        return new FontGridAdapter(linkedHashMap.entrySet(), CaseInsensitiveConverters.ENTRY_UNWRAP, CaseInsensitiveConverters.ENTRY_WRAP);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another CaseInsensitiveMap can be equal; a plain HashMap with the same contents is
        // not, because the backing maps are compared.
        if (obj != null && (obj instanceof CaseInsensitiveMap)) {
            return Intrinsics.areEqual(((CaseInsensitiveMap) obj).map, this.map);
        }
        return false;
    }

    @Override
    public final Object get(Object obj) {
        String str;
        if (obj instanceof String) {
            str = (String) obj;
        } else {
            str = null;
        }
        if (str == null) {
            // A null or non-String key returns null here instead of throwing ClassCastException.
            return null;
        }
        Intrinsics.checkNotNullParameter(str, "key");
        return this.map.get(MiscUtilsKt.wrapString(str));
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Set keySet() {
        LinkedHashMap linkedHashMap = this.map;
        return new FontGridAdapter(linkedHashMap.keySet(), CaseInsensitiveConverters.KEY_UNWRAP, CaseInsensitiveConverters.KEY_WRAP);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        // A non-String key throws ClassCastException at the cast, and a null key or value throws
        // NullPointerException from the checks below.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(obj2, "value");
        return this.map.put(MiscUtilsKt.wrapString(str), obj2);
    }

    @Override
    public final void putAll(Map map) {
        Intrinsics.checkNotNullParameter(map, "from");
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Intrinsics.checkNotNullParameter((String) entry.getKey(), "key");
            Intrinsics.checkNotNullParameter(entry.getValue(), "value");
            // Each entry gets the same checks as put. If an entry fails part way through, the
            // entries before it have already been added.
            this.map.put(MiscUtilsKt.wrapString((String) entry.getKey()), entry.getValue());
        }
    }

    @Override
    public final Object remove(Object obj) {
        String str;
        if (obj instanceof String) {
            str = (String) obj;
        } else {
            str = null;
        }
        if (str == null) {
            return null;
        }
        Intrinsics.checkNotNullParameter(str, "key");
        return this.map.remove(MiscUtilsKt.wrapString(str));
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final Collection values() {
        // LinkedHashMap.values() is a live view, so removing through it also removes from this
        // map.
        return this.map.values();
    }
}
