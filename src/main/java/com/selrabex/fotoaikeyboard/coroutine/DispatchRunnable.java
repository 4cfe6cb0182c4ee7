/*
 * Cleanup actions for effects, with one class covering several targets: kind chooses how dispose
 * casts and releases target. Kinds 2 to 4 hand off to the target's own release, remove or
 * callback, kind 1 resets a transition's clocks and values, and any kind above 5 detaches a
 * WebView. The target must have the type its kind expects, or the cast in dispose throws a
 * ClassCastException.
 */
package com.selrabex.fotoaikeyboard.coroutine;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import com.selrabex.fotoaikeyboard.animation.AnimationState;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import com.selrabex.fotoaikeyboard.lifecycle.Releasable;
import com.selrabex.fotoaikeyboard.callbacks.ValueState;
import com.selrabex.fotoaikeyboard.registry.Registration;
import com.selrabex.fotoaikeyboard.transition.TransitionController;
import com.selrabex.fotoaikeyboard.ui.DisposeAction;

/** Dispose action whose behaviour is selected by {@link #kind}. */
public final class DispatchRunnable implements DisposableEffectResult {
    public final int kind;
    /**
     * Typed only as Object; the type dispose casts it to is fixed by kind.
     */
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                MutableState holder = (MutableState) this.target;
                if (holder.getValue() != null) {
                    throw new ClassCastException();
                }
                holder.setValue(null);
                return;
            }
            case 1: {
                TransitionController controller = (TransitionController) this.target;
                // This order leaves the transition idle at its target: the start time is reset,
                // the current value jumps to targetState, play time returns to 0, and the running
                // flag is cleared last.
                controller.startTimeState.setValue(Long.MIN_VALUE);
                Object value = controller.targetState.getValue();
                AnimationState animation = controller.animation;
                ((ValueState) animation.currentValue).setValue(value);
                controller.playTimeState.setValue(0L);
                ((ValueState) animation.isRunning).setValue(Boolean.FALSE);
                return;
            }
            case 2:
                ((Releasable) this.target).release();
                return;
            case 3:
                ((Registration) this.target).remove();
                return;
            case 4:
                ((DisposeAction) this.target).callback.invoke();
                return;
            case 5:
                ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.OyIbF7L6XB) this.target)
                        .Wja3o2vx62(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.Wja3o2vx62.HISPj7KHQ7);
                return;
            default:
                WebView webView = (WebView) this.target;
                ViewParent parent = webView.getParent();
                // Only a ViewGroup parent can remove the view, and a WebView with no parent or
                // another kind of parent is left as it is, so a second dispose does nothing.
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(webView);
                    return;
                }
                return;
        }
    }
}
