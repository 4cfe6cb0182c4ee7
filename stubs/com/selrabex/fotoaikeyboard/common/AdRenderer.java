package com.selrabex.fotoaikeyboard.common;

/** Stand-in for the Five ad SDK's image and media loader: nothing is fetched or drawn. */
public final class AdRenderer {
    public final int kind;

    public AdRenderer(int kind, Object pool, Object bridge) {
        this.kind = kind;
    }
}
