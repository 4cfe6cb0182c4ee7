/*
 * Splits an area into a grid of cells and records, for each cell, the keys whose bounds rectangle
 * overlaps it. The constructor does all the work: it derives the cell size, walks every key except
 * SpecialKeyInfo, writes it into each touched cell, then freezes each cell as an unmodifiable list
 * indexed by row times columnCount plus column.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** Sorts keys into the cells of a grid so each cell lists the keys that overlap it. */
public final class GridBuckets {
    public static final List EMPTY_LIST = Collections.emptyList();
    public final int cellCount;
    public final int cellsAcross;
    public final int cellsDown;
    public final int columnCount;
    public final int height;
    public final List items;
    public final List[] buckets;
    public final int width;

    public GridBuckets(int cellsAcross, int cellsDown, int width, int height, List items) {
        this.columnCount = cellsAcross;
        this.cellCount = cellsAcross * cellsDown;
        // The field cellsAcross becomes the cell width in pixels: width divided by the column
        // count, rounded up, so 1085 across 10 columns gives 109; cellsDown is the cell height,
        // derived the same way.
        this.cellsAcross = ((cellsAcross + width) - 1) / cellsAcross;
        this.cellsDown = ((cellsDown + height) - 1) / cellsDown;
        this.width = width;
        this.height = height;
        this.items = items;
        this.buckets = new List[this.cellCount];
        // With a zero width or height no cell is filled, so every entry of buckets stays null, not
        // an empty list.
        if (width == 0 || height == 0) {
            return;
        }
        int size = items.size();
        int i9 = this.columnCount * this.cellsAcross;
        int i10 = cellsDown * this.cellsDown;
        // Each cell owns a slice of size slots starting at its index times size, enough even if
        // every key lands in one cell; iArr counts the slots used per cell.
        Key[] keyArr = new Key[this.cellCount * size];
        int[] iArr = new int[this.cellCount];
        Iterator it = items.iterator();
        while (it.hasNext()) {
            Key key = (Key) it.next();
            // Throws NullPointerException for a null entry in items.
            key.getClass();
            if (!(key instanceof SpecialKeyInfo)) {
                Rect rect = key.bounds;
                int i11 = rect.top;
                int i12 = key.y;
                int top = i12 - (i12 - i11);
                int keyHeight = key.height;
                // These reduce to rect.bottom and rect.right, clamped to the grid's full height
                // and width so the loops never run past the last row or column.
                int iMin = Math.min(((rect.bottom - i12) - keyHeight) + (i12 + keyHeight), i10);
                int i13 = rect.left;
                int i14 = key.x;
                int left = i14 - (i14 - i13);
                int keyWidth = key.width;
                int iMin2 = Math.min(((rect.right - i14) - keyWidth) + (i14 + keyWidth), i9);
                // Snapping top and left down to a cell boundary starts the loops at the cell
                // holding the key's top-left corner; i21 is that cell's index.
                int i15 = top % this.cellsDown;
                int i16 = left % this.cellsAcross;
                int i17 = top - i15;
                int i18 = left - i16;
                int i19 = i17 / this.cellsDown;
                int i20 = this.columnCount;
                int i21 = (i19 * i20) + (i18 / this.cellsAcross);
                while (i17 < iMin) {
                    int i22 = i21;
                    for (int i23 = i18; i23 < iMin2; i23 += this.cellsAcross) {
                        int i24 = iArr[i22];
                        keyArr[(i22 * size) + i24] = key;
                        iArr[i22] = i24 + 1;
                        i22++;
                    }
                    i17 += this.cellsDown;
                    i21 += i20;
                }
            }
        }
        // Keys keep the order they had in items.
        for (int i25 = 0; i25 < this.cellCount; i25++) {
            int i26 = size * i25;
            int i27 = iArr[i25] + i26;
            ArrayList arrayList = new ArrayList(i27 - i26);
            while (i26 < i27) {
                arrayList.add(keyArr[i26]);
                i26++;
            }
            this.buckets[i25] = Collections.unmodifiableList(arrayList);
        }
    }
}
