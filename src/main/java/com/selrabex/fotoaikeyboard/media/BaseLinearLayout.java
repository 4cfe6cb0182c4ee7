/*
 * Abstract LinearLayoutCompat that also implements WidgetContract; its no-argument constructor
 * passes a null Context and a null attribute set.
 */
package com.selrabex.fotoaikeyboard.media;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.selrabex.fotoaikeyboard.widget.WidgetContract;

public abstract class BaseLinearLayout extends LinearLayoutCompat implements WidgetContract {
    protected BaseLinearLayout() {
        super((Context) null, (AttributeSet) null);
    }
}
