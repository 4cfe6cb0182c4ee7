package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambda;
import com.selrabex.fotoaikeyboard.lambdas.ComposableLambdas;
import com.selrabex.fotoaikeyboard.layout.FontWeightFactory;
import com.selrabex.fotoaikeyboard.theme.PriceFormatter;
import androidx.compose.ui.Modifier;

public final class PlaybackControlContent extends Lambda implements Function2 {
    public final int variant;
    public final ComposableLambda content;

    public PlaybackControlContent(ComposableLambda invoker, int i) {
        super(2);
        this.variant = i;
        this.content = invoker;
    }

    @Override
    public final Object invoke(Object pprevious, Object integer) {
        Composer composer = (Composer) pprevious;
        int iIntValue = ((Number) integer).intValue();
        // Variant 0 draws the content directly. Any other variant passes PriceFormatter.show a
        // nested variant-0 instance that shares the same content.
        switch (this.variant) {
            case 0:
                // Skip when the composer reports nothing changed
                if ((iIntValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The content gets the standard modifier and fixed flags 6.
                    this.content.invoke(FontWeightFactory.create(Modifier.Companion), composer, 6);
                }
                return Unit.INSTANCE;
            default:
                // 11 tests bits 0, 1 and 3. The value 2 means slot 0 reads unchanged and bit 0 is
                // clear.
                if ((iIntValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The nested lambda sits under the fixed key 1363979682 and reuses
                    // this.content, so both layers render one content.
                    PriceFormatter.show(null, null, null, ComposableLambdas.composableLambda(composer, 1363979682, new PlaybackControlContent(this.content, 0)), composer, 3072, 7);
                }
                return Unit.INSTANCE;
        }
    }
}
