package com.selrabex.fotoaikeyboard.listener;

// A stall deadline on the uptime clock; also the token of the checks posted for it.
public final class DeadlineTimer {
    public final long expiresAt;

    public DeadlineTimer(long expiresAt) {
        this.expiresAt = expiresAt;
    }
}
