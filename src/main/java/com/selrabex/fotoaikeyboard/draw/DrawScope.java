package com.selrabex.fotoaikeyboard.draw;

/** The scope a cached draw block runs in: the parameters of this pass and the result it sets. */
public final class DrawScope {
    public Object params;
    public Object result;
}
