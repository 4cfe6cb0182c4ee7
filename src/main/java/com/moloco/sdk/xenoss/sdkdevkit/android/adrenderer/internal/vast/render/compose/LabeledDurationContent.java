/*
 * Restart lambda that stores a modifier, a title, a description, a duration and a click callback,
 * then on each Compose call passes them with the new Composer to OooOOOO.HISPj7KHQ7. The second
 * call argument is read and dropped, and the stored changed mask is reused.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LabeledDurationContent extends Lambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String description;
    public final long duration;
    public final Function0 onClick;
    public final int changed;

    public LabeledDurationContent(Modifier modifier, String title, String description, long duration,
            Function0 onClick, int changed) {
        super(2);
        this.modifier = modifier;
        this.title = title;
        this.description = description;
        this.duration = duration;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is set before the re-run, so a stored mask of 6 goes out as 7.
        int flags = this.changed | 1;
        String title = this.title;
        String description = this.description;
        OooOOOO.HISPj7KHQ7(this.modifier, title, description, this.duration, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
