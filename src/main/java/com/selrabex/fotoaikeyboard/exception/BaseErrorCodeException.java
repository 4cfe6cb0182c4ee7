/*
 * Checked exception that carries an AdErrorCode next to its message, with the cause passed as null
 * at construction.
 */
package com.selrabex.fotoaikeyboard.exception;

import com.selrabex.fotoaikeyboard.ad2.AdErrorCode;

public class BaseErrorCodeException extends Exception {
    public final AdErrorCode errorCode;

    public BaseErrorCodeException(AdErrorCode adErrorCode, String str) {
        super(str, null);
        this.errorCode = adErrorCode;
    }

    @Override
    public final String toString() {
        // Joins the parts with no separator: class name and message, then errorCode, then the
        // cause text, or an empty string when getCause is null.
        StringBuilder concat = new StringBuilder(super.toString()).append(this.errorCode.toString());
        Throwable cause = getCause();
        return concat.append(cause == null ? "" : cause.toString()).toString();
    }
}
