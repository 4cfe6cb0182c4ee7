package com.selrabex.fotoaikeyboard;

import androidx.collection.SimpleArrayMap;

/** Holds the small collections of the dependency sort. */
public final class ImagePickerFragment {
    private ImagePickerFragment() {
    }

    /** Each node's list of the nodes it depends on. */
    public static class AdjacencyMap<K, V> extends SimpleArrayMap<K, V> {
    }
}
