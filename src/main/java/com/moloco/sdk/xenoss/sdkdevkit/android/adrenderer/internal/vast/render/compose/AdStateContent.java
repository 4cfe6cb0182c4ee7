/*
 * Composable content lambda that chooses what to draw from the ad part it is given. The captured
 * fields are fixed at construction. invoke casts its three arguments to the ad part, the Composer
 * and the change flags. It then either skips the whole group when Compose reports nothing changed,
 * or branches on the part's runtime type. Three part types each call a different render function
 * inside their own replaceable group, and the remaining cases open and close an empty group with a
 * distinct key.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.selrabex.fotoaikeyboard.functions.ActionCallback;
import com.selrabex.fotoaikeyboard.functions.Callback;
import com.selrabex.fotoaikeyboard.functions.ContentFunction;
import kotlin.jvm.functions.Function3;
import com.selrabex.fotoaikeyboard.functions.ValueCallback;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.layout.SizeModifiers;
import androidx.compose.ui.Modifier;
import com.selrabex.fotoaikeyboard.modifiers.ModifierCompanion;
import com.selrabex.fotoaikeyboard.reflection.MethodReference;
import com.selrabex.fotoaikeyboard.rendering.RenderSupport;
import androidx.compose.runtime.Composer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooO0oo;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOO0;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOO0O;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOO0o;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOO0;

public final class AdStateContent extends Lambda implements Function3 {
    public final OooO $adBinding;
    public final ActionCallback $adListener;
    public final com.moloco.sdk.acm.db.HISPj7KHQ7 $adPlayer;
    public final ValueCallback $adViewModel;
    /**
     * Packed change bits from the caller. invoke shifts slices of this word and of $changed1 into
     * the flag words it passes to renderLinearAd and to the third branch's call.
     */
    public final int $changed;
    public final int $changed1;
    public final OooOOO0 $ad;
    public final ContentFunction $onClick;
    public final ContentFunction $playerState;

    public AdStateContent(OooO adBinding, ContentFunction playerState, ValueCallback adViewModel, ActionCallback adListener, ContentFunction onClick, com.moloco.sdk.acm.db.HISPj7KHQ7 adPlayer, OooOOO0 ad, int i, int i2) {
        super(3);
        this.$adBinding = adBinding;
        this.$playerState = playerState;
        this.$adViewModel = adViewModel;
        this.$adListener = adListener;
        this.$onClick = onClick;
        this.$adPlayer = adPlayer;
        this.$ad = ad;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        OooOO0o adPart = (OooOO0o) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // If the low bits 0xe are unset, the part's state is unknown here, so it becomes 4 when
        // composer.changed reports a new part and 2 otherwise. The 0x5b mask then requires exactly
        // bits 2 and 16. For example, incoming 16 with an unchanged part gives 18, so the group is
        // skipped if the composer is skipping. A changed part gives 20, masked to 16, so the
        // content is recomposed.
        if ((((intValue & 0xe) == 0 ? intValue | (composer.changed(adPart) ? 4 : 2) : intValue) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (adPart instanceof OooO0oo) {
            composer.startReplaceableGroup(1861252962);
            // When $adBinding is null the render call still runs, with a null callback, instead of
            // failing. The flag word 384 is a constant for this call.
            com.facebook.appevents.OooO0OO.R7N8DF4OVS(((OooO0oo) adPart).HISPj7KHQ7_2, this.$adBinding != null ? this.$adBinding.Wja3o2vx62 : null, SizeModifiers.toFontWeight(ModifierCompanion.INSTANCE), composer, 384);
            composer.endReplaceableGroup();
        } else if (adPart instanceof OooOO0) {
            composer.startReplaceableGroup(1861253196);
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.SJowARcXwM viewModel = ((OooOO0) adPart).HISPj7KHQ7_2;
            Callback firstCallback = this.$adBinding != null ? this.$adBinding.HISPj7KHQ7 : null;
            Modifier fontWeight = SizeModifiers.toFontWeight(ModifierCompanion.INSTANCE);
            // Bound reference to onReplay on the captured $ad. It is handed to renderLinearAd so
            // that invoking it calls back into that ad object. The arity 0 matches the onReplay()V
            // signature.
            MethodReference onReplay = new MethodReference(0, this.$ad, OooOOO0.class, "onReplay", "onReplay()V", 0, 24);
            // $changed shifted right 12 feeds the 0xe000 and 0x70000 slots of the callee's flags.
            // For example, bit 0x2000000 lands at 0x2000 and survives the 0xe000 mask.
            int i1 = this.$changed >> 12;
            // $changed1 shifted left 18 feeds the 0x380000 and 0x1c00000 slots, while $changed
            // bits in 0x1c00 pass through unshifted with the constant 0x180.
            int i2 = this.$changed1 << 18;
            RenderSupport.renderLinearAd(viewModel, firstCallback, fontWeight, this.$playerState, this.$adViewModel, this.$adListener, this.$onClick, this.$adPlayer, onReplay, composer, 0x180 | this.$changed & 0x1c00 | 0xe000 & i1 | i1 & 0x70000 | 0x380000 & i2 | i2 & 0x1c00000);
            composer.endReplaceableGroup();
        } else if (adPart instanceof com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooO) {
            composer.startReplaceableGroup(1861253656);
            Callback thirdCallback = this.$adBinding != null ? this.$adBinding.eyd3OXAZgV : null;
            Modifier fontWeight = SizeModifiers.toFontWeight(ModifierCompanion.INSTANCE);
            // After shifting right 21, only the 0x380 slot is kept, so bits 0x10000000 through
            // 0x40000000 of $changed move to 0x80 through 0x200. The constant 0xc00 is OR'd in.
            com.facebook.appevents.OooO0o.DxDJysLV5r(((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooO) adPart).HISPj7KHQ7_2, thirdCallback, this.$adListener, fontWeight, composer, this.$changed >> 21 & 0x380 | 0xc00);
            composer.endReplaceableGroup();
        } else if (adPart instanceof OooOO0O) {
            // OooOO0O parts, a null part and any other type draw nothing. Each still gets its own
            // group key, so the slot table records which branch ran.
            composer.startReplaceableGroup(1861253940);
            composer.endReplaceableGroup();
        } else if (adPart == null) {
            composer.startReplaceableGroup(1861253979);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1861253995);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
