package com.selrabex.fotoaikeyboard.marker;

/** A named placeholder value, told apart from real values by identity. */
public final class Marker {
    public final String name;

    public Marker(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
