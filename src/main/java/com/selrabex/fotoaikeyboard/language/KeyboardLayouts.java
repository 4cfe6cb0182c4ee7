package com.selrabex.fotoaikeyboard.language;

/** The attributes of the field being edited that keyboard settings are built for; a settings rebuild keeps them. */
public final class KeyboardLayouts {
}
