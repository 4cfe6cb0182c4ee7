/*
 * Builds one of two objects chosen by kind and gives null for any other kind. Kind 7 casts target
 * to HISPj7KHQ7, reads its text and text locale, checks the end index against the text and points
 * a locale word BreakIterator at the text up to that index, then returns a new EventType(19). Kind
 * 8 casts target to OooO and wraps its DxDJysLV5r_2 field in an R7N8DF4OVS.
 */
package com.selrabex.fotoaikeyboard.diyeffects;

import com.selrabex.fotoaikeyboard.utility.EventType;
import java.text.BreakIterator;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/** ComponentProvider's kinds 7 and 8 split off unchanged: copies of Compose text's word-boundary internals (paragraph intrinsics, a char-sequence iterator); nothing builds them. */
public final class LibComponentProvider {
    public final int kind;
    public final Object target;

    public LibComponentProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 7:
                final Object displayTextLength = EventType.defaultValue;
            final com.selrabex.fotoaikeyboard.o0ooOO0.HISPj7KHQ7 paragraphIntrinsics = (com.selrabex.fotoaikeyboard.o0ooOO0.HISPj7KHQ7) this.target;
            // A null locale makes the check below throw a NullPointerException with the quoted
            // message.
            final Locale textLocale = paragraphIntrinsics.HISPj7KHQ7_2.cWbN6pumKk_2.getTextLocale();
            Intrinsics.checkNotNullExpressionValue(textLocale, "paragraphIntrinsics.textPaint.textLocale");
            final CharSequence text = paragraphIntrinsics.DxDJysLV5r.SJowARcXwM();
            
            final EventType characterIterator = new EventType(19);
            // End is the full text length, so for a 12-character text end is 12 and both range
            // checks pass.
            final int end = text.length();
            if (text.length() < 0) {
                throw new IllegalArgumentException("input start index is outside the CharSequence");
            }
            if (end < 0 || end > text.length()) {
                throw new IllegalArgumentException("input end index is outside the CharSequence");
            }
            final BreakIterator instance = BreakIterator.getWordInstance(textLocale);
            Intrinsics.checkNotNullExpressionValue(instance, "getWordInstance(locale)");
            // Context bounds are computed but their results are not used
            Math.max(0, -50);
            Math.min(text.length(), end + 50);
            // setText takes a CharacterIterator, so eyd3OXAZgV presents the text and end to the
            // word iterator in that form.
            instance.setText(new com.selrabex.fotoaikeyboard.o0ooOOo.eyd3OXAZgV(text, end));
            return characterIterator;
            case 8:
                return new com.selrabex.fotoaikeyboard.o0ooOOo.R7N8DF4OVS(((com.selrabex.fotoaikeyboard.o0ooOOo.OooO) this.target).DxDJysLV5r_2);
        }
        return null;
    }
}
