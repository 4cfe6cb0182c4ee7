/*
 * Stores two per-key maps: values restored from the map given to the constructor, and providers
 * added through register. Register appends each provider to the list for its key and returns an
 * AdCallback bound to that map, key and provider. consumeRestored hands out restored values for a
 * key one at a time, first to last. canBeSaved defers entirely to SaveableDefaults.canBeSaved.
 */
package com.selrabex.fotoaikeyboard.saveable;

import com.selrabex.fotoaikeyboard.ImagePickerFragment.SlotHashMap;
import com.selrabex.fotoaikeyboard.ImagePickerFragment.SlotMapDefaults;
import com.selrabex.fotoaikeyboard.defaults.SaveableDefaults;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharsKt;
import com.selrabex.fotoaikeyboard.player.wrapper.AdCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SaveableRegistryImpl implements SaveableRegistry {
    public final SlotHashMap restored;
    public SlotHashMap entries;

    public SaveableRegistryImpl(LinkedHashMap restored) {
        SlotHashMap result;
        // A null or empty map leaves restored null, so consumeRestored returns null for every key;
        // otherwise entries are copied into a map sized to the input.
        if (restored == null || restored.isEmpty()) {
            result = null;
        } else {
            result = new SlotHashMap(restored.size());
            for (Map.Entry entry : (Set<Map.Entry>) restored.entrySet()) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        this.restored = result;
    }

    @Override
    public final RegistrationHandle register(String key, Function0 valueProvider) {
        int length = key.length();
        // The key is accepted as soon as one non-whitespace character is found
        for (int i = 0; i < length; i++) {
            if (!CharsKt.isWhitespace(key.charAt(i))) {
                // The entries map is created only on the first successful registration, so it
                // stays null until then.
                SlotHashMap map = this.entries;
                if (map == null) {
                    long[] emptyGroup = SlotMapDefaults.EMPTY_GROUP;
                    map = new SlotHashMap();
                    this.entries = map;
                }
                // Registering a key twice appends to the same list, keeping providers in
                // registration order.
                Object obj = map.get(key);
                if (obj == null) {
                    obj = new ArrayList();
                    map.put(key, obj);
                }
                ((List) obj).add(valueProvider);
                return new AdCallback(map, key, valueProvider);
            }
        }
        throw new IllegalArgumentException("Registered key is empty or blank");
    }

    @Override
    public final boolean canBeSaved(Object value) {
        return ((Boolean) SaveableDefaults.canBeSaved.invoke(value)).booleanValue();
    }

    @Override
    public final Object consumeRestored(String key) {
        Object result = null;
        SlotHashMap restoredMap = this.restored;
        List list = null;
        if (restoredMap != null) {
            list = (List) restoredMap.getOrNull(key);
        }
        Collection collection = (Collection) list;
        // A missing key, or a list already emptied by earlier calls, yields null.
        if (collection != null && !collection.isEmpty()) {
            // Keep the remaining restored values for later consumers of the same key
            if (restoredMap != null) {
                // Example: restored [a, b, c] returns a and leaves [b, c] under the key, so the
                // next call returns b. A one-element list leaves an empty list, so later calls
                // return null.
                List subList = list.subList(1, list.size());
                // A negative index is turned into a slot with bitwise NOT, e.g. -4 becomes 3; the
                // slot is then overwritten in place.
                int index = restoredMap.indexOf(key);
                if (index < 0) {
                    index = ~index;
                }
                Object[] values = restoredMap.values;
                Object obj = values[index];
                restoredMap.keys[index] = key;
                values[index] = subList;
                List list2 = (List) obj;
            }
            // subList is a view of the original list from index 1, so the original list still
            // holds the first value read here.
            result = list.get(0);
        }
        return result;
    }
}
