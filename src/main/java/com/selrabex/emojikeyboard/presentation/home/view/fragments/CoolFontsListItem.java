package com.selrabex.emojikeyboard.presentation.home.view.fragments;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One row of the cool-fonts list: a font (FontItem) or an ad slot (AdItem).
 */
public abstract class CoolFontsListItem {
    public CoolFontsListItem(DefaultConstructorMarker marker) {
    }
}
