package com.selrabex.emojikeyboard.presentation.home.view.fragments;

/**
 * View types of the cool-fonts list: a font row or an ad slot.
 */
public enum CoolFontsListAdapter$ViewType {
    FONT_ITEM,
    ADS
}
