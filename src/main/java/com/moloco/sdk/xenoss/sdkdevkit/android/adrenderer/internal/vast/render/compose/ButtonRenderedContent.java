/*
 * Seven-argument content function that wraps part-dependent content in an animated show and hide.
 * It collects the current-ad-part StateFlow into Compose State. It builds a modifier from an
 * alignment on the captured AdPartState plus the captured padding. Finally, it passes the boolean,
 * that modifier and an AdVisibilityContent lambda to animatedVisibility. Because
 * AdVisibilityContent reads the collected State itself, new values from the flow change which
 * content is drawn without rebuilding this function.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.animation.AnimatedVisibilityKt;
import com.selrabex.fotoaikeyboard.lambdas.ComposableLambdas;
import kotlinx.coroutines.flow.StateFlow;
import com.selrabex.fotoaikeyboard.functions.Callback;
import com.selrabex.fotoaikeyboard.functions.ContentFunction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Function;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.layout.AlignScope;
import com.selrabex.fotoaikeyboard.layout.PaddingSpec;
import com.selrabex.fotoaikeyboard.modifiers.AdPartState;
import androidx.compose.ui.Modifier;
import com.selrabex.fotoaikeyboard.modifiers.ModifierCompanion;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import com.selrabex.fotoaikeyboard.callbacks.ComposerKt;
import com.selrabex.fotoaikeyboard.ui.ModifierWrappers;

public final class ButtonRenderedContent extends Lambda implements ContentFunction {
    public final String $buttonId;
    public final String $buttonLabel;
    public final Callback $buttonState;
    public final AdPartState $currentAdPart;
    public final long $duration;
    public final PaddingSpec $this_apply;

    public ButtonRenderedContent(AdPartState adPartState, PaddingSpec thisApply, String str, String str2, long j, Callback buttonState) {
        super(7);
        this.$currentAdPart = adPartState;
        this.$this_apply = thisApply;
        this.$buttonLabel = str;
        this.$buttonId = str2;
        this.$duration = j;
        this.$buttonState = buttonState;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.ContentFunction
    public final Object invokeWithBoolean(Boolean bool, Object obj, Function function, Function function2, Composer composer, Integer num) {
        AlignScope alignScope = AlignScope.DEFAULT;
        boolean booleanValue = bool.booleanValue();
        StateFlow currentAdPartFlow = (StateFlow) obj;
        Function1 onButtonRendered = (Function1) function;
        Callback onClickFn = (Callback) function2;
        int intValue = num.intValue();
        // These checks throw before any composition work if the flow or the callback is null.
        // onClickFn is not checked here and is forwarded as given.
        Intrinsics.checkNotNullParameter(currentAdPartFlow, "currentAdPartFlow");
        Intrinsics.checkNotNullParameter(onButtonRendered, "onButtonRendered");
        // Collecting inside composition ties the subscription to this call site, and the resulting
        // State is what AdVisibilityContent reads on each run.
        State collectAsState = ComposerKt.collectAsState(currentAdPartFlow, composer);
        Modifier modifier = com.facebook.appevents.OyIbF7L6XB.Oooo00O(ModifierWrappers.wrapSpec(alignScope.create(ModifierCompanion.INSTANCE, this.$currentAdPart)), this.$this_apply);
        String buttonLabel = this.$buttonLabel;
        Callback buttonState = this.$buttonState;
        String buttonId = this.$buttonId;
        long j = this.$duration;
        // buttonLabel is stored as AdVisibilityContent's $adPartId and buttonId as its
        // $adPartName. onClickFn becomes onShow and $buttonState becomes onHide. The incoming
        // flags are forwarded whole as $changed. Here, intValue >> 3 & 0xe moves bits 0x70 into
        // the first slot, the one for the boolean, and 0x30000 is a constant.
        AnimatedVisibilityKt.animatedVisibility(booleanValue, modifier, null, null, null, ComposableLambdas.composableLambda(composer, 1639156335, new AdVisibilityContent(onButtonRendered, intValue, collectAsState, buttonLabel, buttonId, j, onClickFn, buttonState)), composer, intValue >> 3 & 0xe | 0x30000);
        return Unit.INSTANCE;
    }
}
