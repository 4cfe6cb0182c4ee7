/*
 * Captures a fixed set of styled-text arguments and, when invoked with a Composer, replays them
 * into LibComposablesKt.StyledTextComposable. The fields are frozen at construction, so each
 * invocation passes the same label, transform floats, item list and content lambda.
 */
package com.selrabex.fotoaikeyboard.drawing;

import com.selrabex.fotoaikeyboard.callbacks.ChangedFlags;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import com.selrabex.fotoaikeyboard.util4.LibComposablesKt;

import java.util.List;

public final class ShapeContent extends Lambda implements Function2 {
    public final String label;
    public final float strokeStart;
    public final float strokeEnd;
    public final float opacity;
    public final float rotation;
    public final float scale;
    public final float pivot;
    public final float offset;
    public final List items;
    public final ComposableLambda content;
    /**
     * Change bits recorded at construction, later combined with bit 1 and passed through
     * ChangedFlags.update on each call.
     */
    public final int changed;

    public ShapeContent(String str, float f, float f2, float f3, float f4, float f5, float f6, float f7, List list, ComposableLambda invoker, int i) {
        super(2);
        label = str;
        strokeStart = f;
        strokeEnd = f2;
        opacity = f3;
        rotation = f4;
        scale = f5;
        pivot = f6;
        offset = f7;
        items = list;
        content = invoker;
        changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number; its int value is read but not used, and only
        // changed feeds the flags.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 into changed sets the lowest bit before ChangedFlags.update adjusts the value
        // for the callee.
        LibComposablesKt.StyledTextComposable(label, strokeStart, strokeEnd, opacity, rotation, scale, pivot, offset, items, content, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
