/*
 * Keeps app events grouped in a HashMap keyed by Wja3o2vx62 and serializes through OooOO0O via
 * writeReplace. Each guarded method first checks InstrumentationUtil.isCrashing and passes any
 * Throwable to handleThrowable instead of rethrowing, then returns null or nothing.
 */
package com.facebook.appevents;

import com.selrabex.fotoaikeyboard.collections.ListUtils;
import com.selrabex.fotoaikeyboard.instrument.InstrumentationUtil;
import kotlin.jvm.internal.Intrinsics;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public final class OooOO0o implements Serializable {
    private static final long serialVersionUID = 20160629001L;
    public final HashMap appEventMap;

    public OooOO0o() {
        this.appEventMap = new HashMap();
    }

    /**
     * Copies the mappings into a new HashMap, so later puts on the argument do not reach this
     * store, though the event lists themselves are shared.
     */
    public OooOO0o(HashMap appEventMap) {
        Intrinsics.checkNotNullParameter(appEventMap, "appEventMap");
        this.appEventMap = new HashMap();
        this.appEventMap.putAll(appEventMap);
    }

    private final Object writeReplace() throws ObjectStreamException {
        if (InstrumentationUtil.isCrashing(this)) {
            return null;
        }
        try {
            return new OooOO0O(this.appEventMap);
        } catch (Throwable th) {
            InstrumentationUtil.handleThrowable(this, th);
            return null;
        }
    }

    /**
     * A new key gets a mutable copy of appEvents, and an existing key has them appended to its
     * list. A key mapped to null is left unchanged, and a null appEvents fails the check and is
     * swallowed by the handler.
     */
    public final void addEvents(Wja3o2vx62 accessTokenAppIdPair, List appEvents) {
        if (InstrumentationUtil.isCrashing(this)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(appEvents, "appEvents");
            if (!this.appEventMap.containsKey(accessTokenAppIdPair)) {
                this.appEventMap.put(accessTokenAppIdPair, ListUtils.toMutableList(appEvents));
                return;
            }
            List list = (List) this.appEventMap.get(accessTokenAppIdPair);
            if (list != null) {
                list.addAll(appEvents);
            }
        } catch (Throwable th) {
            InstrumentationUtil.handleThrowable(this, th);
        }
    }
}
