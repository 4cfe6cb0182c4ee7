/*
 * Kotlin one-argument callback for an ArtMojiManager, chosen by kind. Kind 0 takes a Boolean; when
 * it is true, the callback hides the progress layout and shows the data view. Any other kind takes
 * a non-null View and calls applySearchState(0, -1) on the GIF search action. Both branches return
 * Unit.INSTANCE, as Kotlin callers of Function1 expect.
 */
package com.selrabex.fotoaikeyboard.emojiload;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.emoji.artemoji.ArtMojiManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

// Callback used by ArtmojiPanel; kind selects the action to run.
public final class ArtmojiPanelCallback implements Function1 {
    public final ArtMojiManager panel;
    public final int kind;

    public ArtmojiPanelCallback(ArtMojiManager panel, int kind) {
        this.kind = kind;
        this.panel = panel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                // A null value throws on unboxing, and false does nothing.
                if ((Boolean) value) {
                    ArtMojiManager artmojiPanel = panel;
                    ConstraintLayout progress = artmojiPanel.getLayoutArtmojiBinding().constraintProgress;
                    // Throws NullPointerException if the binding's constraintProgress is null.
                    Intrinsics.checkNotNullExpressionValue(progress, "constraintProgress");
                    ViewUtils.hide(progress);
                    artmojiPanel.setDataView();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The View is only checked for null and is otherwise ignored.
                Intrinsics.checkNotNullParameter((View) value, "it");
                panel.getGifSearchAction().applySearchState(0, -1);
                return Unit.INSTANCE;
            }
        }
    }
}
