/*
 * Restart callback that AdPartRenderer.renderAdPart registers with its scope; invoking it re-runs
 * renderAdPart with the captured arguments on the given composer.
 */
package com.moloco.sdk.internal;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class PartRenderLambda extends Lambda implements Function2 {
    public final Modifier target;
    public final String label;
    public final String tag;
    public final long backgroundColor;
    public final long textColor;
    public final Function0 style;
    public final int flags;

    public PartRenderLambda(Modifier target, String label, String tag, long backgroundColor, long textColor, Function0 style, int flags) {
        super(2);
        this.target = target;
        this.label = label;
        this.tag = tag;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.style = style;
        this.flags = flags;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        // Setting bit 0 makes renderAdPart's skip test fail, because its mask covers bit 0 and the
        // expected value 74898 is even, so on restart the body always runs.
        AdPartRenderer.renderAdPart(this.target, this.label, this.tag, this.backgroundColor, this.textColor, this.style, (Composer) composerObject, this.flags | 1);
        return Unit.INSTANCE;
    }
}
