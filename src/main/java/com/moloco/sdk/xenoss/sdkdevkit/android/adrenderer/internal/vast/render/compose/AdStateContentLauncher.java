/*
 * Restart callback that replays a call to AdContentRenderer.renderAd. It stores every argument of
 * that call and, when invoked with a Composer, repeats the call with the same values. The integer
 * Compose passes in is read and discarded. Instead, the stored $changed word is forwarded with its
 * lowest bit set, and $changed1 is forwarded unchanged.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.selrabex.fotoaikeyboard.adcontent.AdContentRenderer;
import com.selrabex.fotoaikeyboard.functions.ActionCallback;
import com.selrabex.fotoaikeyboard.functions.ContentFunction;
import com.selrabex.fotoaikeyboard.functions.EventCallback;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.functions.ValueCallback;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOO0;

public final class AdStateContentLauncher extends Lambda implements Function2 {
    public final OooOOO0 $ad;
    public final ContentFunction $adListener;
    public final com.moloco.sdk.acm.db.HISPj7KHQ7 $adPlayer;
    public final ActionCallback $buttonState;
    public final int $changed;
    public final int $changed1;
    public final long $durationMillis;
    public final Modifier $fontWeight;
    public final ValueCallback $onLink;
    public final ContentFunction $onSkip;
    public final EventCallback $onClose;
    public final EventCallback $onReplay;
    public final OooO $adBinding;
    public final ContentFunction $onFocus;

    /**
     * The constructor parameter order is the same order in which invoke passes the values to
     * renderAd, followed there by the composer and the two flag words.
     */
    public AdStateContentLauncher(OooOOO0 ad, Modifier fontWeight, long j, ContentFunction adListener, EventCallback onClose, EventCallback onReplay, ContentFunction onSkip, OooO adBinding, ValueCallback onLink, ActionCallback buttonState, ContentFunction onFocus, com.moloco.sdk.acm.db.HISPj7KHQ7 adPlayer, int i, int i2) {
        super(2);
        this.$ad = ad;
        this.$fontWeight = fontWeight;
        this.$durationMillis = j;
        this.$adListener = adListener;
        this.$onClose = onClose;
        this.$onReplay = onReplay;
        this.$onSkip = onSkip;
        this.$adBinding = adBinding;
        this.$onLink = onLink;
        this.$buttonState = buttonState;
        this.$onFocus = onFocus;
        this.$adPlayer = adPlayer;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is always set in the forwarded word. For example, a captured $changed of 0x30
        // becomes 0x31, and the other bits are unchanged.
        int i = this.$changed | 1;
        com.moloco.sdk.acm.db.HISPj7KHQ7 adPlayer = this.$adPlayer;
        ActionCallback buttonState = this.$buttonState;
        int i2 = this.$changed1;
        // The composer is the only value not taken from a field. Every other argument is exactly
        // what the constructor stored, so repeated invocations render with identical inputs.
        AdContentRenderer.renderAd(this.$ad, this.$fontWeight, this.$durationMillis, this.$adListener, this.$onClose, this.$onReplay, this.$onSkip, this.$adBinding, this.$onLink, buttonState, this.$onFocus, adPlayer, composer, i, i2);
        return Unit.INSTANCE;
    }
}
