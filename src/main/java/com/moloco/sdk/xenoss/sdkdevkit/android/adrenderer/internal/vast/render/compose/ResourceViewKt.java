/*
 * Renders one VAST resource at ResourceSize according to its PlaybackState subtype. HtmlState goes
 * to BooleanPrefs.RenderHtml, ImageState is drawn by AbstractBarcodeWriter.drawResource with a
 * click handler, and any other state emits an empty group. Before drawing, it launches an effect
 * built from function0 and remembered per callback identity. Change bits for the three explicit
 * parameters decide whether the body can be skipped. A ResourceViewUpdate restart scope replays
 * the call with the same arguments.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.callbacks.Defaults;
import com.selrabex.fotoaikeyboard.callbacks.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import com.selrabex.fotoaikeyboard.player.wrapper.MiscUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.layout.Insets;
import com.selrabex.fotoaikeyboard.layout.ModifierKt;
import com.selrabex.fotoaikeyboard.layout.SizeFill;
import com.selrabex.fotoaikeyboard.app.util.AbstractBarcodeWriter;
import com.selrabex.fotoaikeyboard.restart.ResourceViewUpdate;
import androidx.compose.ui.Modifier;
import com.selrabex.fotoaikeyboard.webcontent.BooleanPrefs;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.HtmlState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ImageState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PlaybackState;

public abstract class ResourceViewKt {
    /**
     * Used for both size values in the Insets applied to the resource.
     */
    public static final float ResourceSize = 48;

    public static final void ResourceContent(PlaybackState playbackState, Function0 function0, Function0 function02, Modifier fontWeight, Composer composer, int i) {
        PlaybackState playbackState2 = playbackState;
        int i2 = i;
        Intrinsics.checkNotNullParameter(playbackState2, "resource");
        composer.startRestartGroup(-1900222419);
        // Slots 14, 112 and 896 hold playbackState, function0 and function02; when the caller left
        // a slot zero, it is set to 4, 32 or 256 if that parameter changed and to 2, 16 or 128 if
        // it did not.
        int i3 = (i2 & 14) == 0 ? (composer.changed((Object) playbackState2) ? 4 : 2) | i2 : i2;
        if ((i2 & 112) == 0) {
            i3 |= composer.changed((Object) function0) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i3 |= composer.changed((Object) function02) ? 256 : 128;
        }
        // The modifier argument is always treated as defaulted (bits 0xc00)
        if (((i3 | 3072) & 5851) != 1170 || !composer.getSkipping()) {
            // The FontWeight falls back to the empty modifier when none is passed in.
            if (fontWeight == null) {
                fontWeight = Modifier.Companion;
            }
            Unit unit = Unit.INSTANCE;
            composer.startReplaceableGroup(1157296644);
            boolean changed = composer.changed((Object) function0);
            Object rememberedValue = composer.rememberedValue();
            // The effect block is rebuilt only when function0 changes identity or the slot holds
            // the Defaults.SHARED_CONFIG sentinel.
            if (changed || rememberedValue == Defaults.SHARED_CONFIG) {
                rememberedValue = new ResourceEffectLambda(function0, null);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            // Unit is passed as the effect key.
            ComposerKt.launchedEffect(composer, (Function2) rememberedValue, unit);
            SizeFill defaultFill = ModifierKt.DefaultFill;
            float r5;
            float r6 = r5 = ResourceSize;
            // NaN fills the first two values and ResourceSize (48) fills the next two.
            Insets insets = new Insets(Float.NaN, Float.NaN, r5, r6, true);
            Modifier sized = fontWeight.then(insets);
            // Each branch uses its own group key, so a change of state type replaces the previous
            // content instead of reusing its slots.
            if (playbackState2 instanceof HtmlState) {
                composer.startReplaceableGroup(-1334878788);
                BooleanPrefs.RenderHtml((HtmlState) playbackState2, sized, composer, 0);
                composer.endReplaceableGroup();
            } else if (playbackState2 instanceof ImageState) {
                composer.startReplaceableGroup(-1334878611);
                // Only images are made clickable, and a click runs function02.
                AbstractBarcodeWriter.drawResource((ImageState) playbackState2, MiscUtils.clickableWithDefaults$default(sized, null, null, function02, 7), composer, 0, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1334878458);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The defaulted fontWeight is captured here, so a restart reuses Modifier.Companion
            // rather than null.
            endRestartGroup.updateScope(new ResourceViewUpdate(i, 6, playbackState, function0, function02, fontWeight));
        }
    }
}
