/*
 * Every instance equals every other instance and all share one constant hash code, so any two
 * instances match as map keys.
 */
package com.selrabex.fotoaikeyboard.analytics3;

import java.util.Objects;

public final class SentinelKey {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(false, false);
    }
}
