package com.selrabex.fotoaikeyboard.fonts;

/**
 * Gets a loaded font's name, type and data (a String, a String and a String[]; name and type may be
 * null).
 */
public interface FontLoadCallback extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
