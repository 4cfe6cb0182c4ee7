/*
 * Mutable holder for a cursor position, a depth counter that starts at zero and an untyped item
 * list, with shared dispatchers built for the ':' and '*' characters.
 */
package com.selrabex.fotoaikeyboard.common;

import java.util.ArrayList;

public final class DelimiterState {
    public static final com.selrabex.fotoaikeyboard.notification3.Dispatcher colonSeparator = com.selrabex.fotoaikeyboard.notification3.Dispatcher.ofCharacter(':');
    public static final com.selrabex.fotoaikeyboard.notification3.Dispatcher starSeparator = com.selrabex.fotoaikeyboard.notification3.Dispatcher.ofCharacter('*');
    public int position;
    public final ArrayList items = new ArrayList();
    public int depth = 0;
}
