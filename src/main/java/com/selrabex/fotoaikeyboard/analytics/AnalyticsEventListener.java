package com.selrabex.fotoaikeyboard.analytics;

import android.os.Bundle;

/* Receives each analytics event, by name with its parameters. */
public interface AnalyticsEventListener {
    void onEvent(String name, Bundle params);
}
