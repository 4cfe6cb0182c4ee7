package com.selrabex.fotoaikeyboard.search;

/** The result of a search task; its continuation only waits for it. */
public final class SearchResult {
}
