package com.selrabex.fotoaikeyboard.callbacks;

import com.selrabex.fotoaikeyboard.shared.Invoker;

/**
 * Two shared Invoker specs, one per KeyboardViewHolder content slot.
 */
public abstract class SpecConstants {
    public static final Invoker DEFAULT_SPEC = new Invoker(954879418, false, KeyboardViewHolder.PRIMARY_CONTENT);
    public static final Invoker ALT_SPEC = new Invoker(1918065384, false, KeyboardViewHolder.SECONDARY_CONTENT);
}
