package com.selrabex.fotoaikeyboard.error;

/** Why a request or download failed. */
public class ApiError extends Exception {

    public ApiError(Throwable cause) {
        super(cause);
    }
}
