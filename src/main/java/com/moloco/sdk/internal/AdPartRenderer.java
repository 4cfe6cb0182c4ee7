/*
 * Draws a clickable call-to-action row as a Compose layout node: a sized box with four-unit
 * rounded corners, a background, an optional label and the button text. renderAdPart follows the
 * restartable-composable protocol. It merges the caller's change bits with its own comparisons,
 * skips the body when nothing changed and the composer allows skipping, and otherwise emits the
 * node and its children between balanced start and end calls. At the end it registers a
 * PartRenderLambda with the same arguments so the composer can re-run it alone.
 */
package com.moloco.sdk.internal;

import com.selrabex.fotoaikeyboard.appUtils.AppUtils;
import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.callbacks.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import com.selrabex.fotoaikeyboard.clip.ShapeClipper;
import androidx.compose.runtime.internal.ComposableLambda;
import com.selrabex.fotoaikeyboard.content.ContentInvoker;
import com.selrabex.fotoaikeyboard.utility.FontDefaults;
import com.selrabex.fotoaikeyboard.utility.FontDefaultsKt;
import com.selrabex.fotoaikeyboard.utility.FontSizeScale;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import com.selrabex.fotoaikeyboard.graphics.MatrixHelper;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.keys.ComposeKey;
import com.selrabex.fotoaikeyboard.layout.Arrangements;
import com.selrabex.fotoaikeyboard.layout.RowPolicies;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import com.selrabex.fotoaikeyboard.layout.ModifierFactory;
import com.selrabex.fotoaikeyboard.layout.PaddingDp;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import com.selrabex.fotoaikeyboard.player.wrapper.MiscUtils;
import com.selrabex.fotoaikeyboard.modifiers.AdStateFlags;
import androidx.compose.ui.node.ComposeUiNode;
import com.selrabex.fotoaikeyboard.node.LayoutNodeKt;
import androidx.compose.ui.Modifier;
import com.selrabex.fotoaikeyboard.render.ResolverKey;
import com.selrabex.fotoaikeyboard.text.TextKt;
import com.selrabex.fotoaikeyboard.ui.ModifierMaterializer;
import com.selrabex.fotoaikeyboard.units.Dp;
import com.selrabex.fotoaikeyboard.units.DpFactory;
import com.selrabex.fotoaikeyboard.widgets.BaseService;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class AdPartRenderer {
    public static final long SUBTITLE_COLOR = MatrixHelper.toColor(4278354171L);

    /**
     * changed packs three bits per parameter, starting at bit 1: masks 14, 112, 896, 7168, 57344
     * and 458752 cover the six parameters in order, and in each slot 4 means changed and 2 means
     * unchanged.
     */
    public static final void renderAdPart(final Modifier fontWeight, final String label, final String buttonText, final long textColor, final long backgroundColor, final Function0 onClick, Composer composer, final int changed) {
        composer.startRestartGroup(2035340272);
        // Change bits the caller left unset are computed from the parameters
        int dirty = (changed & 14) == 0 ? (composer.changed(fontWeight) ? 4 : 2) | changed : changed;
        if ((changed & 112) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.changed(buttonText) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.changed(textColor) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= composer.changed(backgroundColor) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= composer.changed(onClick) ? 131072 : 65536;
        }
        int dirtyFlags = dirty;
        // 74898 is 2+16+128+1024+8192+65536, the unchanged mark in every slot, and the odd mask
        // 374491 also tests bit 0, so the body is skipped only when all six parameters are
        // unchanged, bit 0 is clear and the composer is skipping.
        if ((374491 & dirtyFlags) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float f = 4;
            Dp cornerShape = DpFactory.create(f);
            // Read inside out: size from ModifierFactory.sized(fontWeight, 164), clip to the
            // four-unit shape, background with backgroundColor, the AdStateFlags modifier, then
            // clickableWithDefaults with onClick.
            Modifier buttonModifier = MiscUtils.clickableWithDefaults(AdStateFlags.toModifier(AppUtils.background(ShapeClipper.clipToShape(ModifierFactory.sized(fontWeight, 164), cornerShape), backgroundColor, MatrixHelper.DEFAULT_COLOR)), "CTA", new ComposeKey(0), onClick, 1);
            Horizontal arrangement = Arrangements.DEFAULT;
            composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, composer);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            androidx.compose.ui.platform.ViewConfiguration viewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion.getClass();
            Function0 constructor = LayoutNodeKt.CONSTRUCTOR;
            ComposableLambda content = ModifierMaterializer.materialize(buttonModifier);
            // createNode runs only while inserting; on recomposition useNode reuses the existing
            // node, and the setters below refresh its measure policy, density and layout
            // direction.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, LayoutNodeKt.SET_MEASURE_POLICY, measurePolicy);
            ComposerKt.set(composer, LayoutNodeKt.SET_DENSITY, density);
            ComposerKt.set(composer, LayoutNodeKt.SET_LAYOUT_DIRECTION, layoutDirection);
            ContentInvoker.invoke(0, content, ContentInvoker.update(composer, viewConfiguration, LayoutNodeKt.SET_VIEW_CONFIGURATION, composer), composer, 2058660585);
            composer.startReplaceableGroup(-678309503);
            composer.startReplaceableGroup(-419477280);
            // A null label skips the padding and title text, yet group -419477280 is still opened
            // and closed, so the group structure is the same either way.
            if (label != null) {
                ResolverKey key = ResolverKey.TITLE;
                ToastHelper.place(composer, new PaddingDp(f, 0.0f, f, 0.0f, 10));
                // ((dirtyFlags >> 3) & 14) moves label's slot into the Text call's first slot, so
                // 32 becomes 4.
                BaseService.Text(label, ShapeClipper.clipToShape(ModifierFactory.height(key, 36), cornerShape), null, null, null, null, 0.0f, null, 0, composer, ((dirtyFlags >> 3) & 14) | 48);
            }
            composer.endReplaceableGroup();
            PaddingValues paddingValues = ComposeForms.paddingValues(15, 12, 15, 12);
            FontDefaultsKt fontDefaultsKt = FontDefaults.INSTANCE;
            // buttonText's slot is shifted into the first slot (256 >> 6 = 4) and textColor's into
            // the third (2048 >> 3 = 256); the other bits are constants for the remaining
            // arguments.
            TextKt.StyledText(0, 1, ((dirtyFlags >> 6) & 14) | 196656 | ((dirtyFlags >> 3) & 896), 3072, 57240, textColor, 0L, 0L, 0L, composer, null, null, paddingValues, null, FontSizeScale.DEFAULT, fontDefaultsKt, null, null, buttonText, false);
            // These ends close, in reverse order, the groups and the node opened above; their
            // count and order must match or the composer's group stack is left unbalanced.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The original changed, not dirty, is captured; PartRenderLambda adds bit 0 when it
            // runs.
            scopeUpdateScope.updateScope(new PartRenderLambda(fontWeight, label, buttonText, textColor, backgroundColor, onClick, changed));
        }
    }
}
