/*
 * Renders one ad view by asking each of seven slot factories for its content and passing the
 * results, with the ad, a color, the callbacks and the store, to AppUtils.AdViewContent. The field
 * OooOOOo picks the path: 0 composes directly, and any other value builds a fresh variant-0
 * instance over the same fields and hands it, through ComposableLambdas.composableLambda, to
 * eyd3OXAZgV.HISPj7KHQ7. Both paths skip their work when the composer reports nothing to redo.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.functions.BooleanFunction;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import com.selrabex.fotoaikeyboard.functions.Function9;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.lambdas.ComposableLambdas;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.util.AppUtils;
import com.moloco.sdk.acm.db.HISPj7KHQ7;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme.eyd3OXAZgV;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOO0;

/**
 * Takes a composer and a changed-flags int, hence arity 2; every field is final and set once in
 * the constructor.
 */
public final class Oooo0 extends Lambda implements Function2 {
    public final int OooOOOo;
    public final OooOOO0 OooOOo0;
    public final long OooOOo;
    public final Function2 OooOOoo;
    public final Function2 OooOo00_2;
    public final Function2 OooOo0;
    public final Function2 OooOo0O;
    public final OooO OooOo0o;
    public final Function2 OooOo;
    public final Function2 OooOoO0;
    public final Function2 OooOoO;
    public final HISPj7KHQ7 OooOoOO;

    /**
     * Stores each argument without checks; a null slot factory is only noticed when invoke calls
     * it and fails with NullPointerException.
     */
    public Oooo0(OooOOO0 ad, long color, Function2 leadingContent, Function2 primaryControls, Function2 secondaryControls, Function2 middleContent, OooO callbacks, Function2 progressContent, Function2 overlayContent, Function2 trailingContent, HISPj7KHQ7 store, int variant) {
        super(2);
        this.OooOOOo = variant;
        this.OooOOo0 = ad;
        this.OooOOo = color;
        this.OooOOoo = leadingContent;
        this.OooOo00_2 = primaryControls;
        this.OooOo0 = secondaryControls;
        this.OooOo0O = middleContent;
        this.OooOo0o = callbacks;
        this.OooOo = progressContent;
        this.OooOoO0 = overlayContent;
        this.OooOoO = trailingContent;
        this.OooOoOO = store;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.OooOOOo) {
            case 0: {
                Composer composer = (Composer) obj;
                // Masking with 11 keeps bits 0, 1 and 3, and the result equals 2 only when no
                // recomposition is forced and the input reads as unchanged. Flags of 2 or 6 give 2
                // and can skip, keeping the previous output without running any factory, while 3
                // gives 3 and always composes.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // each slot factory is asked for its content before the ad view is composed
                    Integer num = 0;
                    // Each factory gets the same composer and 0 flags, and its result is cast to
                    // the type expected for that slot. A factory returning another type fails here
                    // with ClassCastException, while a null result passes the cast.
                    AppUtils.AdViewContent(this.OooOOo0, null, this.OooOOo, (BooleanFunction) this.OooOOoo.invoke(composer, num), (Function9) this.OooOo00_2.invoke(composer, num), (Function9) this.OooOo0.invoke(composer, num), (BooleanFunction) this.OooOo0O.invoke(composer, num), this.OooOo0o, (Function5) this.OooOo.invoke(composer, num), (Function6) this.OooOoO0.invoke(composer, num), (BooleanFunction) this.OooOoO.invoke(composer, num), this.OooOoOO, composer, 0, 2);
                }
                return Unit.INSTANCE;
            }
            // Every field is copied unchanged into the variant-0 instance, so the wrapped view
            // sees the same ad, slots and store as this one.
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // wraps variant 0 of this lambda in the ad theme
                    eyd3OXAZgV.HISPj7KHQ7(false, ComposableLambdas.composableLambda(composer, -379781047, new Oooo0(this.OooOOo0, this.OooOOo, this.OooOOoo, this.OooOo00_2, this.OooOo0, this.OooOo0O, this.OooOo0o, this.OooOo, this.OooOoO0, this.OooOoO, this.OooOoOO, 0)), composer, 48);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
