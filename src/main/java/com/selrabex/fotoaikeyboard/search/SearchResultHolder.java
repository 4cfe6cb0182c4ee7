package com.selrabex.fotoaikeyboard.search;

/** Holds a search task's results; its continuation only waits for it. */
public final class SearchResultHolder {
}
