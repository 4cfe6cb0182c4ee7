package com.selrabex.fotoaikeyboard.analytics3;

import android.content.Context;

/** Stand-in for the Singular SDK's API client: nothing is sent or recorded. */
public final class ApiClient {
    public final NamedThread thread;
    public final Context context;
    public EventQueue eventQueue;

    public ApiClient(NamedThread thread, Context context, Object queue) {
        this.thread = thread;
        this.context = context;
    }

    public void send(Object request) {
    }

    public void post(ApiRequest request) {
    }

    public void flush() {
    }
}
