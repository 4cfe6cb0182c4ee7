/*
 * A cloneable holder for one Glide TransitionFactory, whose equality and hash depend only on that
 * factory, so it can act as a map or cache key.
 */
package com.selrabex.fotoaikeyboard.util4;

import com.bumptech.glide.request.transition.TransitionFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigKey implements Cloneable {
    public TransitionFactory key;

    @Override
    public final ConfigKey clone() {
        try {
            // The clone is shallow, so the copy shares the same factory reference. Since the class
            // implements Cloneable, the catch is not expected to run.
            return (ConfigKey) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public final boolean isSameKey(Object obj) {
        if (obj instanceof ConfigKey) {
            ConfigKey m = (ConfigKey) obj;
            // Two null keys count as equal, and otherwise the factory's own equals decides.
            return Intrinsics.areEqual(this.key, m.key);
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ConfigKey && isSameKey(obj);
    }

    public final int hashKey() {
        TransitionFactory k = this.key;
        // A null key hashes to 0. Equal keys give equal hashes only if the factory's own equals and
        // hashCode agree.
        return k != null ? k.hashCode() : 0;
    }

    @Override
    public final int hashCode() {
        return hashKey();
    }
}
