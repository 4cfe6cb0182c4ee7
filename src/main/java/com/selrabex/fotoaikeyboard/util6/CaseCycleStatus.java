/*
 * Tracks a span of typed text and steps it through lower, capitalized and upper case. reset
 * records the span and picks the starting case from the letters already present. trim narrows the
 * span so outer whitespace is excluded. Each cycleCase call moves to the next case that actually
 * changes the text and moves end to match. matchesRange lets a caller check that a selection is
 * still the span being cycled before calling cycleCase again.
 */
package com.selrabex.fotoaikeyboard.util6;

import java.util.Locale;

public final class CaseCycleStatus {
    private static final int CASE_ORIGINAL = 0;
    private static final int CASE_LOWER = 1;
    private static final int CASE_CAPITALIZED = 2;
    private static final int CASE_UPPER = 3;


    /**
     * Each index equals its case code, CASE_STATES[i] == i, which reset relies on when it walks
     * back to find capsType.
     */
    public static final int[] CASE_STATES = {CASE_ORIGINAL, CASE_LOWER, CASE_CAPITALIZED, CASE_UPPER};
    public Locale locale;

    public String source;
    public String result;
    public boolean enabled = true;
    public int start;
    public int end;

    public int anchorStart;
    public int caseIndex;
    /**
     * True when the text started in one of the three pure cases; the original spelling is then
     * left out of the cycle.
     */
    public boolean cycling;

    public boolean initialized;

    public CaseCycleStatus() {
        reset(-1, -1, "", Locale.getDefault());
        // reset sets initialized, so it is cleared again to show that no real span has been
        // recorded yet.
        initialized = false;
    }


    public void trim() {
        final int len = source.length();
        int start = 0;
        while (start < len
                && Character.isWhitespace(source.codePointAt(start))) {
            start = source.offsetByCodePoints(start, 1);
        }
        int end = len;
        while (end > 0
                && Character.isWhitespace(source.codePointBefore(end))) {
            end = source.offsetByCodePoints(end, -1);
        }
        if (start == 0 && len == end) {
            return;
        }
        // Text that is all whitespace leaves the span untouched.
        if (start >= end) {
            return;
        }
        // Number of chars cut in the left.
        final int delta = start;
        this.end = this.start + end;
        // Example: source "  ab " at start 10 gives bounds 2 and 4, so start and anchorStart
        // become 12, end becomes 14 and source becomes "ab".
        this.start = anchorStart = this.start + delta;
        source = source.substring(start, end);
        result = source;
    }

    public boolean matchesRange(final int from, final int to) {
        return from == anchorStart && to == end;
    }

    /**
     * Example: "hello" resets to the lower-case index; later calls give "Hello", then "HELLO",
     * then skip the original and return to "hello".
     */
    public void cycleCase() {
        String oldResult = result;
        int tries = 0;
        // The loop stops after five tries at most, which ends it for text without letters, where
        // every case gives the same string.
        do {
            caseIndex = (caseIndex + 1) % CASE_STATES.length;
            // When cycling, the original spelling is skipped.
            if (CASE_STATES[caseIndex] == CASE_ORIGINAL && cycling) {
                ++caseIndex;
                caseIndex %= CASE_STATES.length;
            }
            tries += 1;
            final int targetCase = CASE_STATES[caseIndex];
            switch (targetCase) {
                case CASE_UPPER:
                    result = source.toUpperCase(locale);
                    break;
                case CASE_CAPITALIZED:
                    result = capitalizeFirstLetter(source, locale);
                    break;
                case CASE_LOWER:
                    result = source.toLowerCase(locale);
                    break;
                case CASE_ORIGINAL:
                default:
                    result = source;
                    break;
            }
            // Keep going until we find a case transformation that is actually different
            // this way, we don't waste one call of this method if e.g. there is no difference
            // between upper case and capitalized inputs for this word
        } while (result.equals(oldResult) && tries < CASE_STATES.length + 1);
        // end is recomputed from anchorStart because case mapping can change the string's length
        // under some locales.
        this.end = anchorStart + result.length();
    }

    private static String capitalizeFirstLetter(final String s, final Locale locale) {
        final StringBuilder builder = new StringBuilder();
        boolean isFirst = true;
        final int len = s.length();
        for (int i = 0; i < len; i = s.offsetByCodePoints(i, 1)) {
            final String nextChar = s.substring(i, s.offsetByCodePoints(i, 1));
            if (isFirst) {
                builder.append(nextChar.toUpperCase(locale));
            } else {
                builder.append(nextChar.toLowerCase(locale));
            }
            // A letter is upper-cased only at the start or after whitespace, so "hELLO wORLD"
            // becomes "Hello World".
            isFirst = Character.isWhitespace(nextChar.codePointAt(0));
        }
        return builder.toString();
    }

    public void reset(final int from, final int to, final String suggestion, final Locale locale) {
        // While disabled, reset changes nothing, including the initialized flag.
        if (!enabled) return;
        start = from;
        source = suggestion;
        anchorStart = from;
        end = to;
        result = source;
        final int len = suggestion.length();
        // Upper case unless a letter that is not upper case is found.
        int capsType = CASE_UPPER;
        for (int i = 0; i < len; i += Character.charCount(suggestion.codePointAt(i))) {
            final int codePoint = suggestion.codePointAt(i);
            if (Character.isLetter(codePoint) && !Character.isUpperCase(codePoint)) {
                // Lower case unless a letter that is not lower case is found.
                capsType = CASE_LOWER;
                for (int j = 0; j < len; j += Character.charCount(suggestion.codePointAt(j))) {
                    final int codePoint2 = suggestion.codePointAt(j);
                    if (Character.isLetter(codePoint2) && !Character.isLowerCase(codePoint2)) {
                        // Mixed letters: capitalized only if every word starts upper and goes on lower.
                        capsType = CASE_CAPITALIZED;
                        boolean wordStart = true;
                        for (int k = 0; k < len; k = suggestion.offsetByCodePoints(k, 1)) {
                            final int codePoint3 = suggestion.codePointAt(k);
                            if (Character.isLetter(codePoint3)
                                    && (wordStart && !Character.isUpperCase(codePoint3)
                                    || !wordStart && !Character.isLowerCase(codePoint3))) {
                                capsType = CASE_ORIGINAL;
                                break;
                            }
                            wordStart = Character.isWhitespace(codePoint3);
                        }
                        break;
                    }
                }
                break;
            }
        }
        this.locale = locale;
        if (capsType == CASE_ORIGINAL) {
            caseIndex = 0;
            cycling = false;
        } else {
            // Walks down from the last index to the one whose code equals capsType. For "HELLO" it
            // stops at 3, so the next cycleCase wraps to 0, skips it and lands on lower case.
            for (caseIndex = CASE_STATES.length - 1; caseIndex > 0 && CASE_STATES[caseIndex] != capsType; --caseIndex) {
            }
            cycling = true;
        }
        initialized = true;
    }
}
