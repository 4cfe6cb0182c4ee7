package com.selrabex.fotoaikeyboard.beacontype;

/** Stand-in for the Five ad SDK's beacon type codes: a type's JSON code is its own value. */
public final class BeaconTypes {
    private BeaconTypes() {
    }

    public static int toValue(int beaconType) {
        return beaconType;
    }
}
