package com.selrabex.fotoaikeyboard.ad2;

import com.five_corp.ad.internal.q;

/** Stand-in for the Five ad SDK's rewarded-ad state listener invoker: no ad fills, so it passes nothing on. */
public final class KeyboardViewHolder implements q {
    public final Object target;
    public final Object ad;
    public final int kind;

    public KeyboardViewHolder(Object target, Object ad, int kind) {
        this.target = target;
        this.ad = ad;
        this.kind = kind;
    }
}
