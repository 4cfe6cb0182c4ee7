package com.selrabex.fotoaikeyboard.continuation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collects named values (each name keeps its values in order) and the set of objects that are
 * still in use.
 */
public class BaseAttrReader {
    public final Set<Object> pending = new HashSet<>();
    public final Map<String, List<String>> values = new LinkedHashMap<>();

    public final void addHeader(String name, String value) {
        appendAll(name, java.util.Collections.singletonList(value));
    }

    public final void appendAll(String name, Iterable<?> items) {
        List<String> list = values.get(name);
        if (list == null) {
            list = new ArrayList<>();
            values.put(name, list);
        }
        for (Object item : items) {
            list.add(String.valueOf(item));
        }
    }
}
