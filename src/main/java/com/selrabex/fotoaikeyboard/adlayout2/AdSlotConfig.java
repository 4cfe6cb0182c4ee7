/*
 * Holds one ad slot's settings, assigned once; the constructor's isActive argument is stored as
 * clickable, and argument order differs from field order.
 */
package com.selrabex.fotoaikeyboard.adlayout2;

public final class AdSlotConfig {
    public final boolean visible;
    public final boolean clickable;
    public final int width;
    public final double weight;
    public final String name;

    public AdSlotConfig(String name, boolean visible, boolean isActive, int width, double weight) {
        this.name = name;
        this.visible = visible;
        this.clickable = isActive;
        this.width = width;
        this.weight = weight;
    }
}
