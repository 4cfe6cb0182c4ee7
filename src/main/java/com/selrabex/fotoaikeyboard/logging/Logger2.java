/*
 * A full-screen ad load listener in which every event method has an empty body, so an ad can be
 * loaded when nothing needs its outcome. It is built either from a kind, leaving tag null, or from
 * a tag, which sets kind to -1.
 */
package com.selrabex.fotoaikeyboard.logging;

import com.selrabex.common.utilities.ads.FullScreenLoadListener;

public final class Logger2 implements FullScreenLoadListener {
    public final int kind;
    public final String tag;

    public Logger2(int kind) {
        this.kind = kind;
        this.tag = null;
    }

    public Logger2(String tag) {
        this.kind = -1;
        this.tag = tag;
    }

    @Override
    public void onAdLoad() {
    }

    @Override
    public void onAdFailToLoad() {
    }

    @Override
    public void onAdNoIDFound() {
    }

    @Override
    public void onAdNoInternet() {
    }

    @Override
    public void onAdDisable() {
    }

    @Override
    public void onAdException() {
    }

    @Override
    public void onAdFree() {
    }
}
