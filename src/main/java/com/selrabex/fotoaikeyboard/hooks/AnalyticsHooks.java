package com.selrabex.fotoaikeyboard.hooks;

/**
 * The analytics library's entry that start-up installs; its presence turns the analytics
 * settings on. The analytics service is a stand-in that records nothing, so it holds only its
 * kind.
 */
public final class AnalyticsHooks {
    public final int kind;

    public AnalyticsHooks(int kind) {
        this.kind = kind;
    }
}
