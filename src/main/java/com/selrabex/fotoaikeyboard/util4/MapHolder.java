/*
 * Holds one HashMap, either supplied by the caller or newly created.
 */
package com.selrabex.fotoaikeyboard.util4;

import java.util.HashMap;

public final class MapHolder {
    public final HashMap map;

    public MapHolder(HashMap map) {
        this.map = map;
    }

    public MapHolder(int variant) {
        // Every variant, including 1, leaves the map field as a new empty HashMap.
        switch (variant) {
            case 1:
                this.map = new HashMap();
                new HashMap();
                return;
            default:
                this.map = new HashMap();
                return;
        }
    }
}
