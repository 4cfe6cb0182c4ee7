package com.selrabex.fotoaikeyboard.fetch;

import java.util.List;

/** The in-app messages of one fetch, each an Entry with its triggers. */
public final class EntryList {
    private final List entries;

    public EntryList(List entries) {
        this.entries = entries;
    }

    public List getEntries() {
        return this.entries;
    }
}
