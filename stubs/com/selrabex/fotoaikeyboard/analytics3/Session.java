package com.selrabex.fotoaikeyboard.analytics3;

/** Stand-in for the Singular SDK's session: no session starts, so the SDK stays not ready. */
public final class Session {
    public long sessionId;
    public long sequence;
}
