/*
 * Abstract grid span lookup whose constructor ignores both arguments.
 */
package com.selrabex.fotoaikeyboard.startup;

import androidx.recyclerview.widget.GridLayoutManager;

public abstract class SpanLookup extends GridLayoutManager.SpanSizeLookup {
    public SpanLookup(byte kind, int id) {
    }
}
