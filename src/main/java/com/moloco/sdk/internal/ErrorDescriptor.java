/*
 * Immutable pair of an error description and an integer code, both set at construction.
 */
package com.moloco.sdk.internal;

public final class ErrorDescriptor {
    public final String description;
    public final int code;

    public ErrorDescriptor(String description, int code) {
        this.description = description;
        this.code = code;
    }
}
