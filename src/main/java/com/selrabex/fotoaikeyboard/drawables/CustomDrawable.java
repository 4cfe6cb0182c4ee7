package com.selrabex.fotoaikeyboard.drawables;

import android.graphics.drawable.Drawable;

/** A drawable that redraws itself from a posted task (KeyedTaskRunnable kind 21). */
public abstract class CustomDrawable extends Drawable {
}
