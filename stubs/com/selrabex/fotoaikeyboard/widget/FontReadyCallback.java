package com.selrabex.fotoaikeyboard.widget;

import androidx.core.content.res.ResourcesCompat;

/** Stand-in for ResourcesCompat's font callback under the name the copied typed-array wrapper uses. */
public abstract class FontReadyCallback extends ResourcesCompat.FontCallback {
}
