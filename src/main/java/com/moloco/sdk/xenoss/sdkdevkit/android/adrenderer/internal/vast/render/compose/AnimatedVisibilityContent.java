/*
 * Restart lambda for a linear ad screen: it captures every argument of LinearAdContent.render when
 * built, and when Compose calls it with a Composer it runs render again with those same values.
 * The Integer passed as the second argument is read but not used, and the stored changed mask is
 * reused instead.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.selrabex.fotoaikeyboard.functions.BooleanFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.linearad.LinearAdContent;
import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.theme.Theme;
import androidx.compose.ui.Modifier;
import com.moloco.sdk.acm.db.HISPj7KHQ7;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.SJowARcXwM;

public final class AnimatedVisibilityContent extends Lambda implements Function2 {
    public final SJowARcXwM linearAd;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final BooleanFunction firstControl;
    public final Function5 buttonContent;
    public final Function6 overlayContent;
    public final BooleanFunction secondControl;
    public final HISPj7KHQ7 database;
    public final Theme theme;
    public final int changed;

    /**
     * The changed value is the caller's argument-change mask from the first render call, kept so a
     * later re-run can report it again.
     */
    public AnimatedVisibilityContent(SJowARcXwM linearAd, Function0 onDismiss, Modifier modifier,
            BooleanFunction firstControl, Function5 buttonContent, Function6 overlayContent,
            BooleanFunction secondControl, HISPj7KHQ7 database, Theme theme, int changed) {
        super(2);
        this.linearAd = linearAd;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.firstControl = firstControl;
        this.buttonContent = buttonContent;
        this.overlayContent = overlayContent;
        this.secondControl = secondControl;
        this.database = database;
        this.theme = theme;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting the lowest bit turns a stored mask of 0 into 1 and leaves an odd mask as it is,
        // while every other bit from the first call passes through to render unchanged.
        int flags = this.changed | 1;
        HISPj7KHQ7 database = this.database;
        Theme theme = this.theme;
        SJowARcXwM linearAd = this.linearAd;
        Function6 overlayContent = this.overlayContent;
        BooleanFunction secondControl = this.secondControl;
        LinearAdContent.render(linearAd, this.onDismiss, this.modifier, this.firstControl, this.buttonContent,
                overlayContent, secondControl, database, theme, composer, flags);
        return Unit.INSTANCE;
    }
}
