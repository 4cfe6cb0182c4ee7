package com.selrabex.fotoaikeyboard.viewcodes;

/** Stand-in for the Five ad SDK's viewability type and check-target codes: each code is its own value. */
public final class AdJsonBuilder {
    private AdJsonBuilder() {
    }

    public static int typeCode(int viewabilityType) {
        return viewabilityType;
    }

    public static int targetCode(int checkTarget) {
        return checkTarget;
    }
}
