package com.selrabex.fotoaikeyboard.analytics3;

/* The settings part of the attribution SDK's link answer. This copy reads none of its fields, so any two are equal. */
public final class LinkResponseData {
    @Override
    public boolean equals(Object obj) {
        return obj instanceof LinkResponseData;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
