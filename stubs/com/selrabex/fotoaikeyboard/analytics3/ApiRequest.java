package com.selrabex.fotoaikeyboard.analytics3;

/** Stand-in for the Singular SDK's API request base: it keeps its id and time; nothing is sent. */
public abstract class ApiRequest {
    public final String id;
    public final long time;

    public ApiRequest(String id, long time) {
        this.id = id;
        this.time = time;
    }

    public abstract Object createSerializer();

    public abstract String getPath();
}
