package com.selrabex.fotoaikeyboard.ad2;

/** An error of the Five ad SDK copy: its code, an optional message and the exception behind it. */
public final class AdError2 {
    public final AdErrorCode info;
    public final String message;
    public final Throwable cause;

    public AdError2(AdErrorCode code, String message, Throwable cause) {
        this.info = code;
        this.message = message;
        this.cause = cause;
    }

    public String getMessage() {
        return message;
    }

    public String toString() {
        return "AdError2(code=" + info + ", message=" + message + ", cause=" + cause + ")";
    }
}
