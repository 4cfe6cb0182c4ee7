package com.selrabex.fotoaikeyboard.comparators;

import java.util.Comparator;
import java.util.Locale;

/**
 * Orders locales by their display name, then by their tag.
 */
public final class LocaleComparator implements Comparator<Locale> {

    @Override
    public int compare(Locale first, Locale second) {
        int byName = first.getDisplayName().compareToIgnoreCase(second.getDisplayName());
        return byName != 0 ? byName : first.toString().compareTo(second.toString());
    }
}
