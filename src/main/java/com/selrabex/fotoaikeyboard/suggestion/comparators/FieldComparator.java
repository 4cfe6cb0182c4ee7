/*
 * Comparator whose kind chooses which type and field are compared, so one class serves several
 * sorts. Every branch uses compareValues, which sorts null before any non-null value. Kinds 0, 3
 * and 4 pass the arguments swapped and sort descending; the others sort ascending. Passing an
 * object of the wrong type for the kind throws ClassCastException.
 */
package com.selrabex.fotoaikeyboard.suggestion.comparators;

import kotlin.comparisons.ComparisonsKt;
import io.ktor.utils.io.charsets.CharsetJVMKt;
import java.util.Map;
import com.selrabex.fotoaikeyboard.scoring.ScoredWord;
import com.selrabex.wordmanipulatelibs.models.CorrectionModel;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Wja3o2vx62;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.HISPj7KHQ7;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.OooO0Oo;

import java.nio.charset.Charset;
import java.util.Comparator;

public final class FieldComparator implements Comparator {

    public final int kind;

    public FieldComparator(int r1) {
        this.kind = r1;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Descending by isCapitalize: a capitalized entry (true) comes before one that is
                // not (false).
                return ComparisonsKt.compareValues(((CorrectionModel) obj2).isCapitalize(), ((CorrectionModel) obj).isCapitalize());
            case 1:
                // Ascending by score, so a word scoring 0.2 comes before one scoring 0.9.
                return ComparisonsKt.compareValues(((ScoredWord) obj).score, ((ScoredWord) obj2).score);
            case 2:
                // Orders charsets alphabetically by name.
                return ComparisonsKt.compareValues(CharsetJVMKt.getName((Charset) obj), CharsetJVMKt.getName((Charset) obj2));
            case 3:
                // Map entries holding Float values, largest first; a value that is not a Float
                // throws ClassCastException.
                return ComparisonsKt.compareValues((Float) ((Map.Entry) obj2).getValue(), (Float) ((Map.Entry) obj).getValue());
            case 4:
                // Same ordering as kind 3, for Long values.
                return ComparisonsKt.compareValues((Long)  ((Map.Entry) obj2).getValue(), (Long)  ((Map.Entry) obj).getValue());
            case 5:
                // Ascending by field HISPj7KHQ7 of Wja3o2vx62.
                return ComparisonsKt.compareValues(((Wja3o2vx62) obj).HISPj7KHQ7, ((Wja3o2vx62) obj2).HISPj7KHQ7);
            case 6:
                return ComparisonsKt.compareValues(((HISPj7KHQ7) obj).Wja3o2vx62, ((HISPj7KHQ7) obj2).Wja3o2vx62);
            // Any kind above 6, or a negative one, ends up here.
            default:
                return ComparisonsKt.compareValues(((OooO0Oo) obj).Wja3o2vx62, ((OooO0Oo) obj2).Wja3o2vx62);
        }
    }

}
