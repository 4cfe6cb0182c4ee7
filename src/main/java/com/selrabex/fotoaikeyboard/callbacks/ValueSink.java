package com.selrabex.fotoaikeyboard.callbacks;

// Where GifBindAction 0 hands each value it receives before its listener sees it.
public interface ValueSink {
    void emit(Object value);
}
