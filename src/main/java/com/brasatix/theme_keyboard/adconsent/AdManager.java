/*
 * A single lazily created instance owns the listener list and is built under the class lock by
 * getInstance. addListener skips a listener the list already contains by equals, so one
 * removeListener call drops it completely.
 */
package com.brasatix.theme_keyboard.adconsent;

import java.util.ArrayList;

/**
 * Holds the screens that wait for the ad consent answer.
 */
public class AdManager {
    private static AdManager instance;
    private final ArrayList<ThemeListener> listeners = new ArrayList<>();

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void addListener(ThemeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ThemeListener listener) {
        listeners.remove(listener);
    }
}
