/*
 * Unchecked exception for asset pack failures that carries a numeric error code alongside the
 * message and optional cause.
 */
package com.selrabex.fotoaikeyboard.assetpack;

public final class AssetPackException extends RuntimeException {

    /**
     * Holds -1 whenever a constructor without an errorCode argument is used.
     */
    public final int errorCode;

    public AssetPackException(String message) {
        super(message);

        this.errorCode = -1;
    }

    public AssetPackException(String message, int errorCode) {
        super(message);

        this.errorCode = errorCode;
    }

    public AssetPackException(String message, Exception cause) {
        super(message, cause);

        this.errorCode = -1;
    }

    public AssetPackException(String message, Exception cause, int errorCode) {
        super(message, cause);

        this.errorCode = errorCode;
    }
}
