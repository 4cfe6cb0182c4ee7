package com.selrabex.fotoaikeyboard.base;

/**
 * A billing period split into its count, its unit letter and its length in days.
 */
public final class ParsedDuration {
    public final String first;
    public final String second;
    public final float third;

    public ParsedDuration(String number, String unit, float days) {
        this.first = number;
        this.second = unit;
        this.third = days;
    }
}
