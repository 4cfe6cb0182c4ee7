/*
 * Copies the latest composition values into a remembered holder when run as an effect. Registry,
 * key, config, value and inputs are written to the holder on every run. When the registry instance
 * or the key differs from what the holder held, an existing registration is removed and rebuilt so
 * it follows the new key or registry.
 */
package com.selrabex.fotoaikeyboard.saveable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.support.AdRenderer;
import com.selrabex.fotoaikeyboard.player.wrapper.AdCallback;

public final class SaveEffect implements Function0 {
    public final KoinModuleDefinition holder;
    public final AdRenderer config;
    public final SaveableRegistry registry;
    public final String key;
    public final Object value;
    public final Object[] inputs;

    public SaveEffect(KoinModuleDefinition holder, AdRenderer config, SaveableRegistry registry, String key, Object value, Object[] inputs) {
        this.holder = holder;
        this.config = config;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    @Override
    public final Object invoke() {
        RegistrationHandle registrationHandle;
        KoinModuleDefinition holder = this.holder;
        boolean z = true;
        boolean z2 = false;
        if (holder.registry != this.registry) {
            holder.registry = this.registry;
            z2 = true;
        }
        if (!Intrinsics.areEqual(holder.key, this.key)) {
            holder.key = this.key;
        } else {
            z = z2;
        }
        holder.config = this.config;
        holder.value = this.value;
        holder.inputs = this.inputs;
        // The flag is true when either the registry (compared by identity) or the key (by
        // equality) changed; e.g. key "a" to "b" with the same registry re-registers, while
        // unchanged ones keep the handle. The handle is cleared before refreshHandle runs.
        if (z && (registrationHandle = holder.handle) != null) {
            ((AdCallback) registrationHandle).unregister();
            holder.handle = null;
            holder.refreshHandle();
        }
        return Unit.INSTANCE;
    }
}
