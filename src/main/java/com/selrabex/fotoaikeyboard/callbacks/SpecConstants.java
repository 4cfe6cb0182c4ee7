/*
 * Each lambda is created once when the class loads, so every user shares the same two instances
 * with fixed keys.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Two shared ComposableLambdaImpl specs, one per KeyboardViewHolder content slot.
 */
public abstract class SpecConstants {
    public static final ComposableLambdaImpl DEFAULT_SPEC = new ComposableLambdaImpl(954879418, false, KeyboardViewHolder.PRIMARY_CONTENT);
    public static final ComposableLambdaImpl ALT_SPEC = new ComposableLambdaImpl(1918065384, false, KeyboardViewHolder.SECONDARY_CONTENT);
}
