/*
 * Keeps the arguments of a content composable (part, modifier, content callback, visibility, three
 * timestamps and a button style) so that Compose can restart it. Each invoke forwards them
 * unchanged to KeyboardUtils.renderContent with the Composer it receives.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.content.KeyboardUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import com.moloco.sdk.internal.ortb.model.ButtonStyle;

/**
 * Restartable composable lambda that re-invokes the content renderer with the captured arguments.
 */
public final class ContentRenderLambda extends Lambda implements Function2 {
    public final ButtonStyle model;
    public final PainterBase state;
    public final long startMs;
    public final long endMs;
    public final long durationMs;
    public final Function0 content;
    public final Modifier modifier;
    public final boolean visible;
    /**
     * Change-mask bits from the original call, reused on each restart.
     */
    public final int flags;

    /**
     * The parameter order differs from the field order: the three times follow visible and the
     * style follows the times, which matches the order renderContent takes.
     */
    public ContentRenderLambda(PainterBase state, Modifier modifier, Function0 content, boolean visible, long startMs, long endMs, long durationMs, ButtonStyle model, int flags) {
        super(2);
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.visible = visible;
        this.startMs = startMs;
        this.endMs = endMs;
        this.durationMs = durationMs;
        this.model = model;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int changedFlags = ((Number)changed).intValue();
        // ORing 1 sets the lowest change bit, which forces the restarted call to recompose rather
        // than skip; for example, stored flags 0 are passed as 1.
        KeyboardUtils.renderContent(this.state, this.modifier, this.content, this.visible, this.startMs, this.endMs, this.durationMs, this.model, (Composer)composer, this.flags | 1);
        return Unit.INSTANCE;
    }
}
