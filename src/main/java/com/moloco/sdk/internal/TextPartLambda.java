/*
 * Composable lambda taking a Modifier that renders one call-to-action through
 * AdPartRenderer.renderAdPart, using the label, tag, two longs and Function0 captured at
 * construction. switchId picks a branch, and both branches do the same work: they complete the
 * Modifier's change bits, then either skip when unchanged or call renderAdPart.
 */
package com.moloco.sdk.internal;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public final class TextPartLambda extends Lambda implements Function3 {
    /**
     * 0 selects the first case; any other value falls to default.
     */
    public final int switchId;
    public final String label;
    public final String tag;
    public final long backgroundColor;
    public final long textColor;
    public final Function0 style;
    public final int flags;

    public TextPartLambda(String label, String tag, long backgroundColor, long textColor, Function0 style, int flags, int switchId) {
        super(3);
        this.switchId = switchId;
        this.label = label;
        this.tag = tag;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.style = style;
        this.flags = flags;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function3
    public final Object invoke(Object target, Object composerObject, Object changedObject) {
        int variant = this.switchId;
        int flagBits = this.flags;
        switch (variant) {
            case 0:
                Modifier fontWeight = (Modifier) target;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(fontWeight, "it");
                // A zero slot means the caller supplied no change information, so the Modifier is
                // compared here: 4 if changed, 2 if not.
                if ((changed & 14) == 0) {
                    changed |= composer.changed(fontWeight) ? 4 : 2;
                }
                // 91 covers bit 0 and the first two slots, and 18 is 2 + 16, so skipping needs
                // both slots unchanged and bit 0 clear.
                if ((changed & 91) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // (flagBits << 3) & 458752 moves the fifth slot of the captured flags into
                    // renderAdPart's sixth slot, its click argument; for example 16384 becomes
                    // 131072. Other slots go in as zero, so renderAdPart compares those arguments
                    // itself.
                    AdPartRenderer.renderAdPart(fontWeight, this.label, this.tag, this.backgroundColor, this.textColor, this.style, composer, (changed & 14) | ((flagBits << 3) & 458752));
                }
                return Unit.INSTANCE;
            default:
                Modifier fontWeight2 = (Modifier) target;
                Composer composer2 = (Composer) composerObject;
                int changed2 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(fontWeight2, "it");
                if ((changed2 & 14) == 0) {
                    changed2 |= composer2.changed(fontWeight2) ? 4 : 2;
                }
                if ((changed2 & 91) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    AdPartRenderer.renderAdPart(fontWeight2, this.label, this.tag, this.backgroundColor, this.textColor, this.style, composer2, (changed2 & 14) | ((flagBits << 3) & 458752));
                }
                return Unit.INSTANCE;
        }
    }
}
