/*
 * Collects the text pieces between regex matches.
 */
package com.selrabex.fotoaikeyboard.ads;

import java.util.List;
import java.util.regex.Matcher;

public final class AdJsonBuilder {
    /**
     * Needs a current match from find(); appends text from start up to the match and returns the
     * match end as the next start.
     */
    public static int addSegmentBeforeMatch(Matcher matcher, CharSequence input, int start, List parts) {
        parts.add(input.subSequence(start, matcher.start()).toString());
        return matcher.end();
    }
}
