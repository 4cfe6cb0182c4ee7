/*
 * Registers an enabled back-press callback on a dispatcher, tied to the owner's lifecycle unless
 * bit 0 of mask is set; addBackCallback forwards unchanged.
 */
package com.selrabex.fotoaikeyboard.backpress;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

public final class AdStateFlags {
    public static OnBackPressedCallback addCallback(OnBackPressedDispatcher d, LifecycleOwner owner, Function1 f, int mask) {
        // For example, mask 1 passes a null owner, while mask 2 keeps it.
        return OnBackPressedDispatcherKt.addCallback(d, (mask & 1) != 0 ? null : owner, true, f);
    }

    public static OnBackPressedCallback addBackCallback(OnBackPressedDispatcher d, LifecycleOwner owner, Function1 f, int mask) {
        return addCallback(d, owner, f, mask);
    }
}
