package com.selrabex.fotoaikeyboard.analytics3;

/** Stand-in for the Singular SDK's API request base: it keeps its id and time; nothing is sent. */
public abstract class ApiRequest {
    public final String id;
    public final long time;
    public final java.util.HashMap<String, String> params = new java.util.HashMap<>();

    public ApiRequest(String id, long time) {
        this.id = id;
        this.time = time;
    }

    // Stored requests are never replayed: nothing is sent.
    public static ApiRequest parse(String payload) {
        throw new UnsupportedOperationException("stored requests are not replayed");
    }

    public boolean isValidFor(Object singular) {
        return false;
    }

    public long getTimestamp() {
        return time;
    }

    public void putAll(java.util.Map<String, String> values) {
        params.putAll(values);
    }

    public abstract Object createSerializer();

    public abstract String getPath();
}
