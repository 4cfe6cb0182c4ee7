package com.selrabex.fotoaikeyboard.player.wrapper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The premium items a DIY theme uses: a map and two sets, emptied once the theme is saved with
 * premium.
 */
public final class PremiumItemTracker {
    public final Object first = new HashMap();
    public final Object second = new HashSet();
    public final Object third = new HashSet();
    // The DIY key unlock's names: pending keys, unlocked keys, keys in use.
    public final Object pendingKeys = first;
    public final Object unlockedKeys = second;
    public final Object usedKeys = third;
}
