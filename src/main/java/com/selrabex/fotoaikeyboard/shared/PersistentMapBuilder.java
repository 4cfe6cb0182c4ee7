/*
 * A mutable builder over a persistent map. Its lookups accept any object, but only PersistentKey
 * and PersistentValue instances go on to the shared base; other types get false, null or the
 * default. build hands back the last built map when the root is unchanged, so repeated builds
 * without edits return the same instance.
 */
package com.selrabex.fotoaikeyboard.shared;

import com.selrabex.fotoaikeyboard.callbacks.PersistentKey;
import com.selrabex.fotoaikeyboard.callbacks.PersistentValue;
import com.selrabex.fotoaikeyboard.counter.CounterSingleton;
import com.selrabex.fotoaikeyboard.persistent.AbstractPersistentMap;
import com.selrabex.fotoaikeyboard.persistent.PersistentMapSource;
import com.selrabex.fotoaikeyboard.persistent.PersistentNode;

public final class PersistentMapBuilder extends AbstractPersistentMap {
    /**
     * Cache of the last built map; build compares its root with the current one.
     */
    public PersistentMap builder;

    public PersistentMapBuilder(PersistentMapSource backing) {
        super(backing);
    }

    @Override
    public final boolean containsKey(Object obj) {
        boolean result = false;
        // These type checks stand in for generic bounds, so a key of another type counts as absent
        // instead of raising a ClassCastException.
        if (!(obj instanceof PersistentKey)) {
            return false;
        }
        if (super.containsKey((PersistentKey) obj)) {
            return true;
        }
        return result;
    }

    @Override
    public final boolean containsValue(Object obj) {
        boolean result = false;
        if (!(obj instanceof PersistentValue)) {
            return false;
        }
        if (super.containsValue((PersistentValue) obj)) {
            return true;
        }
        return result;
    }

    @Override
    public final PersistentMap build() {
        PersistentMap builder;
        PersistentNode node = this.root;
        if (node == this.builder.root) {
            builder = this.builder;
        } else {
            // The ownership token is replaced before the new map is made from the current root and
            // mutation count. After that, the returned map and later builder edits do not share a
            // token.
            this.ownership = new CounterSingleton();
            builder = new PersistentMap(this.root, this.mutations);
        }
        this.builder = builder;
        return builder;
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof PersistentKey)) {
            return null;
        }
        return (PersistentValue) super.get((PersistentKey) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof PersistentKey)) {
            return obj2;
        }
        return (PersistentValue) super.getOrDefault((PersistentKey) obj, (PersistentValue) obj2);
    }

    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof PersistentKey)) {
            return null;
        }
        return (PersistentValue) super.remove((PersistentKey) obj);
    }
}
