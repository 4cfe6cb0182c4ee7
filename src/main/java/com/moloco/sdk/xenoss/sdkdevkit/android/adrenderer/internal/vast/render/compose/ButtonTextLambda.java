/*
 * Builds the composable body that renders an OutlinedButton from a stored image string, a label,
 * an outline color and two click callbacks. Its three arguments are a Modifier, a Composer and an
 * int flag mask. The variant field picks between two branches that differ only in the last
 * argument given to ClickHandlerAdapter: 1 for variant 0 and 2 for any other value. Each branch
 * completes the modifier's change bits and skips the body when nothing changed. Otherwise it
 * remembers one ClickHandlerAdapter combining both callbacks and passes it as the button's
 * onClick.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.callbacks.Defaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ClickHandlerAdapter;

public final class ButtonTextLambda extends Lambda implements Function3 {
    /**
     * Any value other than 0 selects the default branch.
     */
    public final int variant;
    public final String $labelText;
    public final long $outlineColor;
    public final String $text;
    public final Function0 $onPrimaryClick;
    public final Function0 $onSecondaryClick;

    /**
     * Arguments are not stored in order: str becomes $text and str2 becomes $labelText, which
     * OutlinedButton uses as the optional image source and the required label.
     */
    public ButtonTextLambda(String str, String str2, long j, Function0 function0, Function0 function02, int i) {
        super(3);
        this.variant = i;
        this.$text = str;
        this.$labelText = str2;
        this.$outlineColor = j;
        this.$onPrimaryClick = function0;
        this.$onSecondaryClick = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer;
        int i;
        int i2 = this.variant;
        Modifier fontWeight = (Modifier) obj;
        composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(fontWeight, "it");
                // The low three bits (mask 14) describe the modifier; when the caller left them
                // zero they are set to 4 if the composer reports a changed modifier, else 2.
                if ((intValue & 14) == 0) {
                    i = intValue | (composer.changed((Object) fontWeight) ? 4 : 2);
                } else {
                    i = intValue;
                }
                // Example: intValue 16 with an unchanged modifier gives i = 18, so (18 & 91) == 18
                // and, if the composer is skipping, the button is not recomposed.
                if (!((i & 91) == 18 && composer.getSkipping())) {
                    composer.startReplaceableGroup(511388516);
                    boolean changed = composer.changed((Object) this.$onPrimaryClick) | composer.changed((Object) this.$onSecondaryClick);
                    Object rememberedValue = composer.rememberedValue();
                    // The adapter is rebuilt only when either callback changed identity or the
                    // slot still holds the Defaults.SHARED_CONFIG sentinel, so the button receives
                    // a stable onClick across recompositions.
                    if (changed || rememberedValue == Defaults.SHARED_CONFIG) {
                        rememberedValue = new ClickHandlerAdapter(this.$onPrimaryClick, this.$onSecondaryClick, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceableGroup();
                    // Only the modifier bits (i & 14) are forwarded; OutlinedButton computes
                    // change bits for its other parameters itself.
                    OutlinedButtonKt.OutlinedButton(fontWeight, this.$text, this.$labelText, this.$outlineColor, (Function0) rememberedValue, composer, i & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(fontWeight, "it");
                if ((intValue & 14) == 0) {
                    i = intValue | (composer.changed((Object) fontWeight) ? 4 : 2);
                } else {
                    i = intValue;
                }
                if (!((i & 91) == 18 && composer.getSkipping())) {
                    composer.startReplaceableGroup(511388516);
                    boolean changed2 = composer.changed((Object) this.$onPrimaryClick) | composer.changed((Object) this.$onSecondaryClick);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == Defaults.SHARED_CONFIG) {
                        // Same as variant 0 except that the adapter's last argument is 2.
                        rememberedValue2 = new ClickHandlerAdapter(this.$onPrimaryClick, this.$onSecondaryClick, 2);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    composer.endReplaceableGroup();
                    OutlinedButtonKt.OutlinedButton(fontWeight, this.$text, this.$labelText, this.$outlineColor, (Function0) rememberedValue2, composer, i & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
