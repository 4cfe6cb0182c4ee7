/*
 * Holds the exception that a failed download hands to onError.
 */
package com.downloader;

public class Error {
    public final Exception exception;

    public Error(Exception exception) {
        this.exception = exception;
    }
}
