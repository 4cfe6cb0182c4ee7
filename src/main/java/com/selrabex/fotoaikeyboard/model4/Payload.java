/*
 * Immutable result with an int code and at most one of a message or a byte array; each constructor
 * leaves the other optional fields null.
 */
package com.selrabex.fotoaikeyboard.model4;

public final class Payload {
    public final byte[] data;
    public final String message;
    public final int code;

    public Payload(int i) {
        this.code = i;
        this.message = null;
        this.data = null;
    }

    public Payload(int i, String str) {
        this.code = i;
        this.message = str;
        this.data = null;
    }

    public Payload(int i, byte[] bArr) {
        this.code = i;
        this.message = null;
        // The array is stored as passed, not copied, so later writes by the caller show through.
        this.data = bArr;
    }
}
