/*
 * Splits a native ad's events in two: load and load failure go to nextAction, and every other
 * event goes to listener when one is set. dataHolder is read when onAdLoad fires, not at
 * construction, so nextAction gets whatever element the holder has at that moment.
 */
package com.selrabex.fotoaikeyboard.loadcallbacks;

import com.selrabex.common.utilities.ads.NativeAdListener;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Listener of one native ad load: a loaded ad goes to the show callback with the holder's model, a
 * failure goes to it as null (the show callback reports it); the other events go to the listener.
 */
public final class ReflectedMethods implements NativeAdListener {
    public final Function1 nextAction;
    /**
     * A shared Ref: if its element is still null at load time, nextAction sees the same null that
     * a failure sends.
     */
    public final ObjectRef dataHolder;
    public final NativeAdListener listener;
    public final String tag;

    public ReflectedMethods(Function1 nextAction, ObjectRef dataHolder, NativeAdListener listener, String tag) {
        this.nextAction = nextAction;
        this.dataHolder = dataHolder;
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public void onAdLoad() {
        this.nextAction.invoke(this.dataHolder.element);
    }

    @Override
    public void onAdFailToLoad() {
        // A failure carries no reason; the null argument is its only mark.
        this.nextAction.invoke(null);
    }

    /**
     * nextAction never sees the remaining events, and a null listener drops them.
     */
    @Override
    public void onAdNoIDFound() {
        if (this.listener != null) {
            this.listener.onAdNoIDFound();
        }
    }

    @Override
    public void onAdNoInternet() {
        if (this.listener != null) {
            this.listener.onAdNoInternet();
        }
    }

    @Override
    public void onAdDisable() {
        if (this.listener != null) {
            this.listener.onAdDisable();
        }
    }

    @Override
    public void onAdException() {
        if (this.listener != null) {
            this.listener.onAdException();
        }
    }

    @Override
    public void onAdFree() {
        if (this.listener != null) {
            this.listener.onAdFree();
        }
    }

    @Override
    public void onAdClick() {
        if (this.listener != null) {
            this.listener.onAdClick();
        }
    }

    /**
     * The only event with an argument; isPurchased is passed on as given, null included.
     */
    @Override
    public void onAdImpression(Boolean isPurchased) {
        if (this.listener != null) {
            this.listener.onAdImpression(isPurchased);
        }
    }

    @Override
    public void onAdOpened() {
        if (this.listener != null) {
            this.listener.onAdOpened();
        }
    }

    @Override
    public void onAdClosed() {
        if (this.listener != null) {
            this.listener.onAdClosed();
        }
    }
}
