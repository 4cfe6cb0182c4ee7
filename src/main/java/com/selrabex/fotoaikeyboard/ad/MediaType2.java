/*
 * Lists three media states, each with an integer code from 0 to 2.
 */
package com.selrabex.fotoaikeyboard.ad;

public enum MediaType2 {
    NOT_LOADED(0),
    MOVIE(1),
    IMAGE(2);
    
    public final int code;

    MediaType2(int i) {
        this.code = i;
    }
}
