/*
 * Lists the reasons an ad listener is given, each with a fixed number from 1 to 9, and maps an
 * error code name onto one of them by substring tests.
 */
package com.selrabex.fotoaikeyboard.ad;

/** The reason an ad listener is given for a failed load or show; kind is its number. */
public enum AdErrorReason {
    NETWORK_ERROR(1),
    NO_FILL(2),
    BAD_APP_ID(3),
    STORAGE_ERROR(4),
    INTERNAL_ERROR(5),
    INVALID_STATE(6),
    BAD_SLOT_ID(7),
    SUPPRESSED(8),
    PLAYER_ERROR(9);

    public final int kind;

    AdErrorReason(int kind) {
        this.kind = kind;
    }

    /**
     * The tests run in this order and the first match wins, so "SLOT_TIMEOUT" gives BAD_SLOT_ID
     * rather than NETWORK_ERROR; a name matching nothing gives INTERNAL_ERROR, and null throws
     * NullPointerException.
     */
    public static AdErrorReason of(String errorCodeName) {
        if (errorCodeName.contains("NO_FILL") || errorCodeName.contains("NOT_TO_SHOW_AD") || errorCodeName.contains("LIST_EMPTY")) {
            return NO_FILL;
        }
        if (errorCodeName.contains("BAD_APP_ID")) {
            return BAD_APP_ID;
        }
        if (errorCodeName.contains("SUPPRESSED")) {
            return SUPPRESSED;
        }
        if (errorCodeName.contains("SLOT")) {
            return BAD_SLOT_ID;
        }
        if (errorCodeName.contains("PLAYER")) {
            return PLAYER_ERROR;
        }
        if (errorCodeName.contains("CACHE") || errorCodeName.contains("FILE") || errorCodeName.contains("DIRECTORY")) {
            return STORAGE_ERROR;
        }
        // "NET" matches inside any longer word too, so every name holding it lands here unless an
        // earlier test matched.
        if (errorCodeName.contains("HTTP") || errorCodeName.contains("NET") || errorCodeName.contains("TIMEOUT")) {
            return NETWORK_ERROR;
        }
        if (errorCodeName.contains("STATE") || errorCodeName.contains("LAUNCH")) {
            return INVALID_STATE;
        }
        return INTERNAL_ERROR;
    }
}
