package com.selrabex.fotoaikeyboard.appUtils;

/* A list entry sorted by its name. */
public class NamedItem implements Item {
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }
}
