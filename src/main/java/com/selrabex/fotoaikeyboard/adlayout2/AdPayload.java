/*
 * Holds an ad payload's settings, assigned once in the constructor; the lists and callback are
 * kept as passed in, without copying.
 */
package com.selrabex.fotoaikeyboard.adlayout2;

import com.selrabex.fotoaikeyboard.player.wrapper.AdCallback;

import java.util.ArrayList;
import java.util.List;

public final class AdPayload {
    public final ArrayList items;
    public final boolean enabled;
    public final long timeoutMs;
    public final boolean autoplay;
    public final boolean looping;
    public final List entries;
    public final AdCallback callback;
    public final ArrayList slots;
    public final long refreshIntervalMillis;

    public AdPayload(ArrayList items, boolean enabled, long time, boolean autoplay, 
		                boolean looping, List list, AdCallback callback) {
        this.items = items;
        this.enabled = enabled;
        this.timeoutMs = time;
        // slots refers to the same list object as items, and refreshIntervalMillis gets the same
        // time value as timeoutMs.
        this.slots = items;
        this.refreshIntervalMillis = time;
        this.autoplay = autoplay;
        this.looping = looping;
        this.entries = list;
        this.callback = callback;
    }
}
