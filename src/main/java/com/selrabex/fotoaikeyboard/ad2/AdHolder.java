package com.selrabex.fotoaikeyboard.ad2;

import com.five_corp.ad.HISPj7KHQ7;

/** Holds an ad together with two state flags. */
public final class AdHolder {

    public final HISPj7KHQ7 ad;
    public boolean loaded;
    public boolean expired;

    /**
     * Both flags start false, so a new holder is neither loaded nor expired.
     */
    public AdHolder(HISPj7KHQ7 ad) {
        this.ad = ad;
        this.loaded = false;
        this.expired = false;
    }
}
