/*
 * Composable that draws a full-size clickable column with a title, an optional subtitle, and a
 * button labelled with actionText, all sharing one fixed click handler. It records per argument
 * whether it changed since the last composition and skips the whole body when nothing did.
 * Otherwise it emits a column layout node by hand, fills it with text, spacers and the button, and
 * then registers a restart lambda. Each start group call must stay paired, in order, with its end
 * call.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import com.selrabex.fotoaikeyboard.OooOoo.OooOo0;
import com.selrabex.fotoaikeyboard.OooOoo.OooOoOO;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.ViewConfiguration;
import com.selrabex.fotoaikeyboard.appUtils.o0OoOo0;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ConstantProvider;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class BannerCard {
    /**
     * Built from a packed ARGB int and used as the button's background colour.
     */
    public static final long accentColor = androidx.compose.ui.graphics.ColorKt.Color(-12093714);
    public static final long contentColor;

    static {
        int ignored = com.selrabex.fotoaikeyboard.OoooOoo.OooO0oO.OyIbF7L6XB;
        contentColor = com.selrabex.fotoaikeyboard.OoooOoo.OooO0oO.DxDJysLV5r_2;
    }

    public static final void renderBanner(
            androidx.compose.ui.Modifier modifier,
            String title,
            String subtitle,
            String actionText,
            androidx.compose.runtime.Composer composer,
            int changed
    ) {
        // A fixed handler, not a parameter, yet it still gets a slot in the change mask and is
        // shared by the column's modifier and the button.
        ConstantProvider onClick = ConstantProvider.UNIT_RESULT;
        composer.startRestartGroup(267258467);
        // Mark each argument as changed or unchanged for the skip check below.
        int $dirty = changed;
        // A slot is queried only when the caller's mask leaves it empty. Each argument owns three
        // bits, so the masks step by a factor of eight: 14, 112, 896, 7168, 57344.
        if ((changed & 14) == 0) {
            $dirty |= composer.changed(modifier) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            $dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            $dirty |= composer.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            $dirty |= composer.changed(actionText) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            $dirty |= composer.changed(onClick) ? 16384 : 8192;
        }
        // The body is skipped only when each slot reads unchanged and the composer allows
        // skipping. With all five unchanged, $dirty is 2|16|128|1024|8192 = 9362, which passes the
        // 46811 mask intact. If title changed, it holds 32 instead of 16, the masked value becomes
        // 9346, and the body runs.
        if ((46811 & $dirty) != 9362 || !composer.getSkipping()) {
            // Fills the space offered by the caller's modifier, then passes through
            // o0OoOo0.cWbN6pumKk with a colour and a rectangle shape and through
            // R7N8DF4OVS.OooO0o0 with onClick. The result becomes the column node's modifier.
            androidx.compose.ui.Modifier clickModifier = com.selrabex.fotoaikeyboard.player.wrapper.R7N8DF4OVS.OooO0o0(o0OoOo0.cWbN6pumKk(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0f),
                    com.selrabex.fotoaikeyboard.OoooOoo.OooO0oO.Wja3o2vx62_2,
                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), null, null, onClick, 7);
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = com.selrabex.fotoaikeyboard.OooOoo.OyIbF7L6XB.eyd3OXAZgV;
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = com.selrabex.fotoaikeyboard.render.HISPj7KHQ7.OooOoo0;
            composer.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement,
                    horizontalAlignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density localDensity = (androidx.compose.ui.unit.Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3 materializer = androidx.compose.ui.layout.LayoutKt.materializerOf(clickModifier);
            composer.startReusableNode();
            // A new node is created only on first insertion. On recomposition the existing node is
            // reused, and the setters below are applied to it.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            com.selrabex.fotoaikeyboard.runtime.Effects.update(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(),
                    columnPolicy);
            com.selrabex.fotoaikeyboard.runtime.Effects.update(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity(),
                    localDensity);
            com.selrabex.fotoaikeyboard.runtime.Effects.update(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection(), layoutDirection);
            com.selrabex.fotoaikeyboard.materialize.MaterializeFunctions.invokeMaterializer(0, materializer,
                    com.selrabex.fotoaikeyboard.materialize.MaterializeFunctions.updateViewConfiguration(composer, viewConfiguration,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration(), composer), composer, 2058660585);
            composer.startReplaceableGroup(-1163856341);
            androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
            // Title text. The shift moves the title slot into the callee's first slot, so a
            // changed title (32 in $dirty) becomes 32 >> 3 & 0xe = 4, then 4 | 0x1b0 = 436.
            com.selrabex.fotoaikeyboard.o0O000o.R7N8DF4OVS.eyd3OXAZgV(title, OooOoOO.eyd3OXAZgV(baseModifier, 128), null, null, null,
                    null, 0.0F, null, 0, composer, $dirty >> 3 & 0xe | 0x1b0);
            // This group is opened even when subtitle is null, so the slot layout stays the same
            // whether or not the subtitle is shown.
            composer.startReplaceableGroup(-992665453);
            // A null subtitle drops both the spacer and the text; shifting $dirty by 6 moves the
            // subtitle slot into the callee's first slot.
            if (subtitle != null) {
                androidx.compose.foundation.layout.SpacerKt.Spacer(OooOoOO.Wja3o2vx62(baseModifier, 12), composer, 0);
                com.selrabex.fotoaikeyboard.Oooo00o.OooOo0o.eyd3OXAZgV(2, 2, 0x30180 | $dirty >> 6 & 0xe, 3120, 55258,
                        com.selrabex.fotoaikeyboard.OoooOoo.OooO0oO.DxDJysLV5r_2, 0L, 0L, 0L, composer, null, null, null, null,
                        com.selrabex.fotoaikeyboard.utility.OooO0OO.OooOo0, null, null, null, subtitle, false);
            }
            composer.endReplaceableGroup();
            androidx.compose.foundation.layout.SpacerKt.Spacer(OooOoOO.Wja3o2vx62(baseModifier, 8), composer, 0);
            OooOo0 defaultButtonShape = com.selrabex.fotoaikeyboard.Oooo00o.HISPj7KHQ7.HISPj7KHQ7;
            long defaultContentColor = contentColor;
            long defaultBackgroundColor = accentColor;
            composer.startReplaceableGroup(1870371134);
            // Since 0xc & 1 is 0, this always picks accentColor. Likewise 0xc & 2 is 0 below, so
            // the content colour is always contentColor.
            long backgroundColor = (0xc & 1) != 0
                    ? ((com.selrabex.fotoaikeyboard.Oooo00o.BsUTWEAMAI) composer.consume(com.selrabex.fotoaikeyboard.Oooo00o.cWbN6pumKk.HISPj7KHQ7))
                    .Wja3o2vx62() : defaultBackgroundColor;
            long buttonContentColor = (0xc & 2) != 0 ? com.selrabex.fotoaikeyboard.Oooo00o.cWbN6pumKk.Wja3o2vx62(backgroundColor, composer) : defaultContentColor;
            ProvidableCompositionLocal colorsLocal = com.selrabex.fotoaikeyboard.Oooo00o.cWbN6pumKk.HISPj7KHQ7;
            // Disabled background: the colours' HISPj7KHQ7 value at alpha 0.12, combined by
            // cWbN6pumKk with their eyd3OXAZgV value. The disabled content colour below uses alpha
            // 0.38.
            long disabledBackgroundColor = com.selrabex.fotoaikeyboard.OoooOoo.OooOOOO.cWbN6pumKk(com.selrabex.fotoaikeyboard.OoooOoo.OooO0oO.Wja3o2vx62(((com.selrabex.fotoaikeyboard.Oooo00o.BsUTWEAMAI) composer.consume(colorsLocal))
                    .HISPj7KHQ7(), 0.12F), ((com.selrabex.fotoaikeyboard.Oooo00o.BsUTWEAMAI) composer.consume(colorsLocal)).eyd3OXAZgV());
            long onSurfaceColor = ((com.selrabex.fotoaikeyboard.Oooo00o.BsUTWEAMAI) composer.consume(colorsLocal)).HISPj7KHQ7();
            com.selrabex.fotoaikeyboard.o00o0oo.eyd3OXAZgV.Oooo000(composer);
            long disabledContentColor = com.selrabex.fotoaikeyboard.OoooOoo.OooO0oO.Wja3o2vx62(onSurfaceColor, 0.38F);
            com.selrabex.fotoaikeyboard.Oooo00o.OooO00o buttonColors = new com.selrabex.fotoaikeyboard.Oooo00o.OooO00o(backgroundColor, buttonContentColor,
                    disabledBackgroundColor, disabledContentColor);
            composer.endReplaceableGroup();
            // Button with the shared onClick, the colours built above, and a composable lambda
            // that receives actionText. Shifting $dirty by 12 moves the onClick slot into the
            // callee's first slot.
            com.selrabex.fotoaikeyboard.util4.Wja3o2vx62.HISPj7KHQ7(onClick, null, false, null, null,
                    com.selrabex.fotoaikeyboard.OooOooo.BsUTWEAMAI.HISPj7KHQ7, null, buttonColors, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1091822665, true,
                    new com.selrabex.fotoaikeyboard.OooOo.OooO0o(actionText, 5)), composer, $dirty >> 12 & 0xe | 0x30000000, 350);
            // These ends, together with endNode, close in reverse order the node and groups opened
            // for the column. Each start above must keep its matching end here.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // Recompose with the same arguments when this scope is invalidated.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets the caller's original mask rather than $dirty. onClick is
            // not captured because it is constant.
            restartScope.updateScope(new com.selrabex.fotoaikeyboard.OooOo.OooO0oO(changed, 3, modifier, title, subtitle, actionText));
        }
    }
}
