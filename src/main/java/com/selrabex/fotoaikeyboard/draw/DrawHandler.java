package com.selrabex.fotoaikeyboard.draw;

import kotlin.jvm.functions.Function1;

/** A cached draw: onDraw runs in scope and must leave a result there for each pass. */
public final class DrawHandler {
    public final DrawScope scope = new DrawScope();
    public final Function1 onDraw;

    public DrawHandler(Function1 onDraw) {
        this.onDraw = onDraw;
    }
}
