/*
 * Holds one suggested word with its model score, and gives it value equality, hashing and a
 * readable string.
 */
package com.selrabex.fotoaikeyboard.predict;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text3.TextBuilders;

public final class Prediction {
    public final String word;
    public final float confidence;

    public Prediction(String str, float confidence) {
        this.word = str;
        this.confidence = confidence;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Prediction)) {
            return false;
        }
        Prediction other = (Prediction) obj;
        // Float.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, which agrees with
        // Float.hashCode, so equal objects hash alike.
        return Intrinsics.areEqual(this.word, other.word) && Float.compare(this.confidence, ((Prediction) obj).confidence) == 0;
    }

    public final int hashCode() {
        // word must not be null here, or hashing throws.
        int i = this.word.hashCode() * 31;
        return Float.hashCode(this.confidence) + i;
    }

    public final String toString() {
        return TextBuilders.appendFloatChar(new StringBuilder("Result(word=").append(this.word).append(", confidence="), this.confidence, ')');
    }
}
