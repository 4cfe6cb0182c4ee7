/*
 * Turns each touch on an ad view into a coroutine launched in the owner's scope. The coroutine
 * hands the MotionEvent, touch sender, owner and ad config flow to a tracker, so the touch is
 * processed asynchronously rather than inside the onTouch call.
 */
package com.moloco.sdk.internal.publisher;

import android.view.MotionEvent;
import android.view.View;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.flow.FlowState;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.touch.TouchSender;

public final class AdTouchListener implements View.OnTouchListener {
    public final TouchSender $touchSender;

    public final FlowState $adConfig;

    public final Oooo00O this$0;

    public AdTouchListener(Oooo00O oooo00o, TouchSender touchSender, FlowState flowState) {
        this.this$0 = oooo00o;
        this.$touchSender = touchSender;
        this.$adConfig = flowState;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Oooo00O this$0 = this.this$0;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CoroutineScope coroutineScope = this$0.OooOooO;
        OooOooo touchEventTracker = new OooOooo(motionEvent, this.$touchSender, this.this$0, this.$adConfig, null);
        // Mask 3: default context and default start
        CoroutineLauncher.launch$default(coroutineScope, null, null, touchEventTracker, 3);
        // Returning false leaves the event unconsumed, so the view's own touch handling and click
        // listeners still run.
        return false;
    }
}
