/*
 * Captures the thirteen arguments of p5$a.HISPj7KHQ7 at construction and replays them unchanged
 * when run. The call can then be handed to an executor with every input fixed at the moment it was
 * queued.
 */
package com.selrabex.fotoaikeyboard.callbacks9;

import com.ironsource.c0;
import com.ironsource.ix;
import com.ironsource.m5;
import com.ironsource.p5;
import com.ironsource.p5$a;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ProductInitRunnable implements Runnable {
    public final p5 config;
    public final c0 loader;
    public final ix session;
    /**
     * The list, map and JSON objects are stored as the references passed in, so changes made to
     * them before run executes are seen by the call.
     */
    public final List adUnits;
    public final Map extras;
    public final String adUnitId;
    public final m5 request;
    public final JSONObject payload;
    public final JSONObject settings;
    public final int retryCount;
    public final long timeoutMillis;
    public final int flags;
    public final String tag;

    /**
     * The argument order matches the p5$a call exactly. retryCount and flags are both ints, so
     * swapping them at a call site would still compile but would pass each value into the other's
     * position.
     */
    public ProductInitRunnable(p5 p5Var, c0 c0Var, ix ixVar, List list, Map map, String str, m5 m5Var, JSONObject jSONObject, JSONObject jSONObject2, int i, long j, int i2, String str2) {
        this.config = p5Var;
        this.loader = c0Var;
        this.session = ixVar;
        this.adUnits = list;
        this.extras = map;
        this.adUnitId = str;
        this.request = m5Var;
        this.payload = jSONObject;
        this.settings = jSONObject2;
        this.retryCount = i;
        this.timeoutMillis = j;
        this.flags = i2;
        this.tag = str2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // There is no mode switch, so every run makes this same single call with the captured
        // values.
        int i = this.flags;
        String str = this.tag;
        p5$a.HISPj7KHQ7(this.config, this.loader, this.session, this.adUnits, this.extras, this.adUnitId, this.request, this.payload, this.settings, this.retryCount, this.timeoutMillis, i, str);
    }
}
