/*
 * Immutable pair of two strings with value equality over both parts.
 */
package com.selrabex.fotoaikeyboard.model2;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof StringPair)) {
            return false;
        }
        StringPair pair = (StringPair) obj;
        // A null first or second on this pair makes equals throw, while a null field on the other
        // pair simply yields false.
        return this.first.equals(pair.first) && this.second.equals(pair.second);
    }

    @Override
    public final int hashCode() {
        // Computes first*31 + second, so swapping the two strings usually changes the hash; null
        // fields throw.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }
}
