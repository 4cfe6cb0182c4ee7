package com.selrabex.fotoaikeyboard.abt;

/* An experiment that A/B testing cannot take, or A/B testing without analytics. */
public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
