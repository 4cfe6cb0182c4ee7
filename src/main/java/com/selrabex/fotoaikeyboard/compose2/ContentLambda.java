/*
 * Captures every argument of one AndroidContexts.renderContent call so that the call can be
 * replayed later as a two-argument function taking a Composer and a boxed number. Each invoke
 * forwards the stored values unchanged except the changed flags, then returns Unit.
 */
package com.selrabex.fotoaikeyboard.compose2;

import kotlin.Unit;

public final class ContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final Object rawInput;
    public final com.selrabex.fotoaikeyboard.cache.ImageCache imageCache;
    public final com.selrabex.fotoaikeyboard.render.FontWeight fontWeight;
    public final kotlin.jvm.functions.Function1 callback;
    public final kotlin.jvm.functions.Function1 errorCallback;
    public final com.selrabex.fotoaikeyboard.render.FontStyle fontStyle;
    public final com.selrabex.fotoaikeyboard.ui.Modifier modifier;
    public final float fraction;
    public final com.selrabex.fotoaikeyboard.text.TextStyle textStyle;
    public final int flags;
    public final int changedFlags;
    public final int defaults;

    public ContentLambda(Object rawInput, com.selrabex.fotoaikeyboard.cache.ImageCache imageCache, com.selrabex.fotoaikeyboard.render.FontWeight fontWeight, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function1 errorCallback, com.selrabex.fotoaikeyboard.render.FontStyle fontStyle, com.selrabex.fotoaikeyboard.ui.Modifier modifier, float fraction, com.selrabex.fotoaikeyboard.text.TextStyle textStyle, int flags, int changedFlags, int defaults) {
        super(2);
        this.rawInput = rawInput;
        this.imageCache = imageCache;
        this.fontWeight = fontWeight;
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.fontStyle = fontStyle;
        this.modifier = modifier;
        this.fraction = fraction;
        this.textStyle = textStyle;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Throws ClassCastException if the first argument is not this Composer type; the second
        // argument is only unboxed, and its value is ignored.
        com.selrabex.fotoaikeyboard.callbacks.Composer composerImpl = (com.selrabex.fotoaikeyboard.callbacks.Composer) composer;
        ((Number) changed).intValue();
        // Bit 0 is always set before forwarding: changedFlags 6 becomes 7, and 7 stays 7.
        int i = this.changedFlags | 1;
        com.selrabex.fotoaikeyboard.cache.ImageCache imageCache = this.imageCache;
        kotlin.jvm.functions.Function1 callback = this.callback;
        com.selrabex.fotoaikeyboard.render.FontWeight state = this.fontWeight;
        // This local named flags holds the defaults field and is passed last, while the flags
        // field goes just before the composer; keep that order when editing the call.
        int flags = this.defaults;
        float fraction = this.fraction;
        com.selrabex.fotoaikeyboard.imageloading.AndroidContexts.renderContent(this.rawInput, imageCache, state, callback, this.errorCallback,
            this.fontStyle, this.modifier, fraction, this.textStyle, this.flags, composerImpl,
            i, flags);
        return (Unit.INSTANCE);
    }
}
