/*
 * A raw HashMap subtype that declares no members of its own.
 */
package com.selrabex.fotoaikeyboard.transliteration;

import java.util.HashMap;

public final class TransliterationMap extends HashMap {
}
