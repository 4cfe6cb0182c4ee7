/*
 * Renders the row inside the outlined button: an optional image clipped to corners of radius
 * ContentPadding and sized 36, then a spacer, then the label text in the given content color. It
 * receives OutlinedButton's full change mask in $$changed. It shifts those bits into the positions
 * that RemoteImage and Text expect for their own parameters.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.draw.Clipping;
import kotlin.jvm.functions.Function3;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.imageloader.RemoteImageKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.layout.Insets;
import com.selrabex.fotoaikeyboard.layout.ModifierKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;
import com.selrabex.fotoaikeyboard.shapes.RoundedShapes;
import androidx.compose.ui.Modifier;

public final class OutlinedButtonContent extends Lambda implements Function3 {
    public final int $$changed;
    public final long $contentColor;
    public final String $labelText;
    public final String $text;

    public OutlinedButtonContent(int i, String str, String str2, long j) {
        super(3);
        this.$text = str;
        this.$labelText = str2;
        this.$contentColor = j;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
        // With only bit 16 set under mask 81 and the composer skipping, nothing is emitted for
        // this row.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The group wraps the optional image so that $text switching between null and non-null
            // swaps this group's contents rather than shifting the slots of the following Text.
            composer.startReplaceableGroup(640085894);
            String str = this.$text;
            int i = this.$$changed;
            // Optional rounded leading image followed by a horizontal gap
            if (str != null) {
                Modifier emptyModifier = Modifier.Companion;
                float r3 = OutlinedButtonKt.ContentPadding;
                Modifier imageModifier = ModifierKt.size(Clipping.clip(emptyModifier, RoundedShapes.rounded(r3)), 36);
                // (i >> 3 & 14) moves $text's change bits from OutlinedButton's 112 slot down to
                // the first-parameter slot; 48 is added unconditionally.
                RemoteImageKt.RemoteImage(this.$text, imageModifier, null, null, null, null, 0.0f, null, 0, composer, (i >> 3 & 14) | 48);
                ToastHelper.Spacer(composer, new Insets(r3, 0.0f, r3, 0.0f, 10));
            }
            composer.endReplaceableGroup();
            // (i >> 6 & 14) moves the label's bits from the 896 slot to 14, and (i >> 3 & 896)
            // moves the color's bits from 7168 to 896; for example, a changed label recorded as
            // 256 becomes 4.
            TextKt.Text(0, 1, (i >> 3 & 896) | (i >> 6 & 14), 3072, 57338, this.$contentColor, 0L, 0L, 0L, composer, null, null, null, null, null, null, null, null, this.$labelText, false);
        }
        return Unit.INSTANCE;
    }
}
