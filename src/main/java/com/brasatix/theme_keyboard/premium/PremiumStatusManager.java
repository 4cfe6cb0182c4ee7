/*
 * Keeps one lazily made instance, created under the class lock so that two threads cannot make
 * two. It also holds a list of listeners that callers register and unregister.
 */
package com.brasatix.theme_keyboard.premium;

import java.util.ArrayList;

public class PremiumStatusManager {
    private static PremiumStatusManager instance;
    private final ArrayList<PremiumStatusListener> listeners = new ArrayList<>();

    public static synchronized PremiumStatusManager getInstance() {
        if (instance == null) instance = new PremiumStatusManager();
        return instance;
    }

    public void addListener(PremiumStatusListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PremiumStatusListener listener) {
        listeners.remove(listener);
    }
}
