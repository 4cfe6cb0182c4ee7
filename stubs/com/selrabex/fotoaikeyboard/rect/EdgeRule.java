package com.selrabex.fotoaikeyboard.rect;

/** Stand-in for the default edge treatment of adcontrol.AdController mode 1: it draws nothing. */
public final class EdgeRule {
    public final int kind;

    public EdgeRule(int kind) {
        this.kind = kind;
    }
}
