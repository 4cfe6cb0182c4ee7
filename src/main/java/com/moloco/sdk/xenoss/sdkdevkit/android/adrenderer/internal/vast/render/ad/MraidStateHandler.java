package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import com.selrabex.fotoaikeyboard.oO0OO0Oo.OooOo00;
import com.selrabex.fotoaikeyboard.oO0OOOO.DxDJysLV5r;
import com.selrabex.fotoaikeyboard.oO0OOOo.HISPj7KHQ7;
import com.selrabex.fotoaikeyboard.oO0OOo0.OyIbF7L6XB;
import kotlin.jvm.functions.Function2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidCommand;

/**
 * Turns each MraidCommand into an ad event. create builds a fresh handler for every command, so
 * param is never shared between calls.
 */
public final class MraidStateHandler extends OyIbF7L6XB implements Function2 {
    public final AdSource adView;
    public Object param;

    public  MraidStateHandler(AdSource adSource, DxDJysLV5r continuation) {
        this.adView = adSource;
        super(2, continuation);
    }

    @Override
    public final DxDJysLV5r create(Object object, DxDJysLV5r completion) {
        MraidStateHandler mraidStateHandler = new MraidStateHandler(this.adView, completion);
        // The command is stored on the new handler, and invokeSuspend reads it from there.
        mraidStateHandler.param = object;
        return mraidStateHandler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        MraidCommand mraidCommand = (MraidCommand)p1;
        DxDJysLV5r c2 = (DxDJysLV5r)p2;
        return ((MraidStateHandler)this.create(mraidCommand, c2)).invokeSuspend(OooOo00.HISPj7KHQ7);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        MraidStateHandler mraidStateHandler;
        HISPj7KHQ7 coroutineSingletons = HISPj7KHQ7.COROUTINE_SUSPENDED;
        com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(object);
        // The switch reads param.ordinal(), so a null command throws NullPointerException.
        // Commands with no entry in the table do nothing.
        switch (MraidCommandSwitchMap.$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$mraid$MraidCommand[((MraidCommand)(mraidStateHandler = (MraidStateHandler)this).param).ordinal()]) {
            case 1: {
                // CLOSE is reported before advance, so the close event belongs to the current part
                // and not to the next one.
                mraidStateHandler.adView.onEvent(VastAdEventType.CLOSE);
                mraidStateHandler.adView.advance();
                break;
            }
            case 2: {
                mraidStateHandler.adView.onEvent(VastAdEventType.CLICK);
                break;
            }
        }
        // The handler never returns the suspended marker, so each command finishes in a single
        // call.
        return OooOo00.HISPj7KHQ7;
    }
}
