package com.selrabex.fotoaikeyboard.listeners;

/** How many times a failed download request is tried again. */
public final class RetryPolicy {
    public final int maxRetries;

    public RetryPolicy(int maxRetries) {
        this.maxRetries = maxRetries;
    }
}
