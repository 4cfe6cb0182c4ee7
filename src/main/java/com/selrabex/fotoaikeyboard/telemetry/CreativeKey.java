/*
 * Immutable key described by name, value, id, line and an enabled flag, with value equality over
 * the first four so equal keys collide in hash-based collections.
 */
package com.selrabex.fotoaikeyboard.telemetry;

import com.selrabex.fotoaikeyboard.drawing.TextHelper;

import java.util.Objects;

public final class CreativeKey {
    public final String name;
    public final String value;
    public final int id;
    public final int line;
    public final boolean enabled;

    public CreativeKey(String name, String value, int id, int line, boolean enabled) {
        this.name = name;
        this.value = value;
        this.id = id;
        this.line = line;
        this.enabled = enabled;
    }

    // The enabled flag takes no part in equality or hashing.
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // name is compared with equals on the receiver, so a key with a null name throws here;
        // value may be null on either side because Objects.equals handles it.
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof CreativeKey)) {
            return false;
        }
        CreativeKey other = (CreativeKey) obj;
        return this.name.equals(other.name) && Objects.equals(this.value, other.value) && this.id == other.id && this.line == other.line;
    }

    /**
     * The name part comes from TextHelper.hashMixString(31, 31, name); a null value adds 0, then
     * id and line are folded in with factor 31.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        int outerHashMail = TextHelper.hashMixString(31, 31, this.name);
        String str = this.value;
        return (((((outerHashMail + (str == null ? 0 : str.hashCode())) * 31) + this.id) * 31) + this.line);
    }
}
