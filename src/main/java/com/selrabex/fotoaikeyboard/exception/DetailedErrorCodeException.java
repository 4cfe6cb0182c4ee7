/*
 * Exception for a raw integer that maps to no known value, built from an AdErrorCode and that
 * number.
 */
package com.selrabex.fotoaikeyboard.exception;

import com.selrabex.fotoaikeyboard.ad2.AdErrorCode;

public final class DetailedErrorCodeException extends BaseErrorCodeException {
    public DetailedErrorCodeException(AdErrorCode adErrorCode, int i) {
        // For example, a code named X with value 3 and i of 7 gives a message ending in X:
        // DetailedErrorCode enum value: 3, unknown enum value 7, formatted in the default locale.
        super(adErrorCode, String.format("DetailedErrorCode name %s: DetailedErrorCode enum value: %d, unknown enum value %d", new Object[]{adErrorCode.name(), Integer.valueOf(adErrorCode.code), Integer.valueOf(i)}));
    }
}
