package com.selrabex.fotoaikeyboard.prothemes;

/** The pro theme screen's font fetch: loading until its result arrives. */
public final class ProThemeState {
    public volatile boolean loading = true;
}
