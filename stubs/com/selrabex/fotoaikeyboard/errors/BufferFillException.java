package com.selrabex.fotoaikeyboard.errors;

import java.io.EOFException;

/** Stand-in for the short-read exception of the copied little-endian reader. */
public class BufferFillException extends EOFException {
    public BufferFillException(String message) {
        super(message);
    }
}
