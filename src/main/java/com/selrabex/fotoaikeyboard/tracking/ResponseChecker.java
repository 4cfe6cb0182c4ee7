package com.selrabex.fotoaikeyboard.tracking;

import com.selrabex.fotoaikeyboard.analytics3.Singular;

/** Tells whether a Singular API response counts as a success. */
public interface ResponseChecker {
    boolean isSuccessResponse(Singular response, int httpStatusCode, String resultBody);
}
