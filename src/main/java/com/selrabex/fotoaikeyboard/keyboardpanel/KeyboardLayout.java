/*
 * Freezes a KeyboardConfigBuilder into a read-only keyboard: sizes, theme, scales and style are
 * copied, the key list is copied and wrapped unmodifiable, and a GridBuckets is built over those
 * keys. findById then maps a key code to its Key through a synchronized cache.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel;

import android.util.SparseArray;

import com.selrabex.fotoaikeyboard.keydraw.KeyStyle;
import com.selrabex.fotoaikeyboard.keydraw.KeyTextParams;
import com.selrabex.fotoaikeyboard.keyboardparams.KeyboardConfigBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class KeyboardLayout {
    public final SparseArray cachedEntries = new SparseArray();
    public final RowLayout rowConfig;
    public final int maxWidth;
    /** The height the keys take, which maxWidth holds. */
    public final float occupiedHeight;
    public final int minWidth;
    public final int pageSize;
    public final int padding;
    public final int gap;
    public final int columns;
    public final KeyTextParams theme;
    public final float maxScale;
    public final float minScale;
    public final List items;
    public final List labels;
    public final List tags;
    public final KeyStyle style;
    public final GridBuckets pager;
    /** A bar drawn above the keys inside the key view, which the resize drag (KeyboardHeightTouchListener) leaves out; these keys have none. */
    public int toolbarHeight;

    public KeyboardLayout(KeyboardConfigBuilder keyboardConfigBuilder) {
        rowConfig = keyboardConfigBuilder.rowConfig;
        maxWidth = keyboardConfigBuilder.maxWidth;
        occupiedHeight = maxWidth;
        minWidth = keyboardConfigBuilder.minWidth;
        pageSize = keyboardConfigBuilder.pageSize;
        padding = keyboardConfigBuilder.padding;
        gap = keyboardConfigBuilder.gap;
        columns = keyboardConfigBuilder.columns;
        theme = keyboardConfigBuilder.theme;
        maxScale = keyboardConfigBuilder.maxScale;
        minScale = keyboardConfigBuilder.minScale;
        items = Collections.unmodifiableList(new ArrayList(keyboardConfigBuilder.items));
        // Unlike items, labels and tags are wrapped without a copy, so later changes to the
        // builder's lists still show through here.
        labels = Collections.unmodifiableList(keyboardConfigBuilder.labels);
        tags = Collections.unmodifiableList(keyboardConfigBuilder.tags);
        style = keyboardConfigBuilder.style;
        // ViewCache fills pageSize with the keyboard's width and maxWidth with its total height,
        // so the grid gets gridWidth and gridHeight (32 and 16 from ViewCache) together with that
        // area.
        pager = new GridBuckets(keyboardConfigBuilder.gridWidth, keyboardConfigBuilder.gridHeight, pageSize, maxWidth, items);
    }

    /**
     * Code -13 always returns null and is never cached. Other codes are looked up under a lock on
     * cachedEntries. The first Key in items with that code wins, so a later duplicate is never
     * returned. Hits and misses are both stored; for example, -5 scans the list once and is then
     * served from the cache.
     */
    public final Key findById(int i) {
        if (i == -13) {
            return null;
        }
        synchronized (cachedEntries) {
            int indexOfKey = cachedEntries.indexOfKey(i);
            if (indexOfKey >= 0) {
                return (Key) cachedEntries.valueAt(indexOfKey);
            }
            Iterator it = items.iterator();
            while (it.hasNext()) {
                Key key = (Key) it.next();
                if (key.code == i) {
                    cachedEntries.put(i, key);
                    return key;
                }
            }
            // Remember misses so the list is not scanned again for the same code.
            cachedEntries.put(i, null);
            return null;
        }
    }

    @Override
    public final String toString() {
        return rowConfig.toString();
    }
}
