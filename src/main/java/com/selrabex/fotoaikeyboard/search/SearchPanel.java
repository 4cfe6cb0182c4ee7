package com.selrabex.fotoaikeyboard.search;

/** A panel whose search results can be shown again. */
public interface SearchPanel {
    void refresh();
}
