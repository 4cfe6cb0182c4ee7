package com.selrabex.fotoaikeyboard.bytes;

// Picks one of two ints for a byte array.
public interface ByteCallback {
    int returnSecond(int first, int second, byte[] bytes);
}
