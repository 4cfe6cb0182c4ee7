/*
 * Stores the arguments of one AndroidContexts.render call and replays them each time it is invoked
 * with a Composer and a boxed number, returning Unit.
 */
package com.selrabex.fotoaikeyboard.compose2;

import kotlin.Unit;

public final class RenderLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final com.selrabex.fotoaikeyboard.render.FontWeight state;
    public final ComposableLambda parentLambda;
    /**
     * A FontStyle despite its name; inside invoke the parameter named changed hides this field, so
     * the field is read through this.changed.
     */
    public final com.selrabex.fotoaikeyboard.render.FontStyle changed;
    public final com.selrabex.fotoaikeyboard.ui.Modifier modifier;
    public final float fraction;
    public final com.selrabex.fotoaikeyboard.text.TextStyle style;
    public final int flags;

    public RenderLambda(com.selrabex.fotoaikeyboard.render.FontWeight state, ComposableLambda parentLambda, com.selrabex.fotoaikeyboard.render.FontStyle changed, com.selrabex.fotoaikeyboard.ui.Modifier modifier, float fraction, com.selrabex.fotoaikeyboard.text.TextStyle style, int flags) {
        super(2);
        this.state = state;
        this.parentLambda = parentLambda;
        this.changed = changed;
        this.modifier = modifier;
        this.fraction = fraction;
        this.style = style;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        com.selrabex.fotoaikeyboard.callbacks.Composer composerImpl = (com.selrabex.fotoaikeyboard.callbacks.Composer) composer;
        ((Number) changed).intValue();
        // Sets bit 0 of the stored flags before forwarding, so 4 becomes 5; the incoming changed
        // value is unboxed but not used.
        int i = this.flags | 1;
        ComposableLambda parentLambda = this.parentLambda;
        com.selrabex.fotoaikeyboard.render.FontStyle changed2 = this.changed;
        com.selrabex.fotoaikeyboard.ui.Modifier modifier = this.modifier;
        float f = this.fraction;
        com.selrabex.fotoaikeyboard.imageloading.AndroidContexts.render(this.state, parentLambda, changed2, modifier, f, this.style, composerImpl, i);
        return (Unit.INSTANCE);
    }
}
