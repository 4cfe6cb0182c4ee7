package com.selrabex.fotoaikeyboard.config;

import java.util.Comparator;

public final class OptionSet {
    // Options are ordered by id, so each id is one entry of an option map.
    public static final Comparator<ConfigOption> keyComparator = (a, b) -> a.id.compareTo(b.id);

    private OptionSet() {
    }
}
