/*
 * Abstract HorizontalScrollView that also receives adapter item-selection events; its constructor
 * passes a null Context.
 */
package com.selrabex.fotoaikeyboard.media;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class BaseHorizontalScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
    protected BaseHorizontalScrollView() {
        super((Context) null);
    }
}
