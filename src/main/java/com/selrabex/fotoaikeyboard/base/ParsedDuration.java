package com.selrabex.fotoaikeyboard.base;

/**
 * A billing period split into its count, its unit letter and its length in days.
 */
public final class ParsedDuration {
    public final String number;
    public final String unit;
    public final float days;

    public ParsedDuration(String number, String unit, float days) {
        this.number = number;
        this.unit = unit;
        this.days = days;
    }
}
