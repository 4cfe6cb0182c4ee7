/*
 * Receives a response's HTTP code and message along with a Singular instance, and returns a
 * boolean.
 */
package com.selrabex.fotoaikeyboard.analytics3;

public interface ResponseHandler {
    boolean onResponse(Singular packet, int httpCode, String message);
}
