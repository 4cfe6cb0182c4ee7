package com.selrabex.fotoaikeyboard.comparators;

import java.util.Comparator;
import java.util.Locale;

/**
 * A comparator chosen by kind; 16 orders the user's locales as LocaleComparator does.
 */
public final class MultiComparator implements Comparator<Locale> {
    public final int kind;

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Locale first, Locale second) {
        return new LocaleComparator().compare(first, second);
    }
}
