// Stand-in for Compose runtime's non-public scope map (ScopeMap) operations that callbacks.ViewClickHandler's
// scope clean-up calls: each key holds one scope or a MutableScatterSet of scopes.
package com.selrabex.fotoaikeyboard.scopemap;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;

public final class ScopeMaps {
    public static boolean remove(MutableScatterMap<Object, Object> map, Object key, Object scope) {
        Object value = map.get(key);
        if (value == null) {
            return false;
        }
        if (value instanceof MutableScatterSet) {
            MutableScatterSet set = (MutableScatterSet) value;
            boolean removed = set.remove(scope);
            if (removed && set.isEmpty()) {
                map.remove(key);
            }
            return removed;
        }
        if (value.equals(scope)) {
            map.remove(key);
            return true;
        }
        return false;
    }

    public static void removeScope(MutableScatterMap<Object, Object> map, Object scope) {
        map.removeIf((key, value) -> {
            if (value instanceof MutableScatterSet) {
                MutableScatterSet set = (MutableScatterSet) value;
                set.remove(scope);
                return set.isEmpty();
            }
            return value == scope;
        });
    }
}
