package com.selrabex.fotoaikeyboard.acceptors;

/* Turns one value into another, such as an event into the bytes that are sent. */
public interface Acceptor {
    Object apply(Object value);
}
