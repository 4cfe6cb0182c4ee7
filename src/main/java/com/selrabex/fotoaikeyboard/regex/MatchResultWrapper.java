package com.selrabex.fotoaikeyboard.regex;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * One match of a pattern in an input: the matcher stands on the match it found.
 */
public final class MatchResultWrapper {
    public final Matcher matcher;
    public final CharSequence input;

    public MatchResultWrapper(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /**
     * The whole match first, then each group; a group that took no part is "".
     */
    public List<String> getGroups() {
        List<String> groups = new ArrayList<>();
        for (int i = 0; i <= this.matcher.groupCount(); i++) {
            String group = this.matcher.group(i);
            groups.add(group == null ? "" : group);
        }
        return groups;
    }
}
