/*
 * Backs a saveable remember for Compose. It derives a key from the composer's compound key hash
 * and reads the registry from LocalSaveableRegistry. On first composition it restores a value
 * through defaultConfig's restorer, or calls init, and remembers it in a KoinModuleDefinition
 * holder. It then remembers a SaveEffect and queues it, which syncs the holder with the current
 * values. Each call reads two remembered slots in a fixed order: holder, then effect.
 */
package com.selrabex.fotoaikeyboard.saveable;

import com.selrabex.fotoaikeyboard.appUtils.AppUtils;
import com.selrabex.fotoaikeyboard.callbacks.Defaults;
import com.selrabex.fotoaikeyboard.callbacks.EmptyMarker;
import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.effects.EffectQueue;
import com.selrabex.fotoaikeyboard.effects.EffectScope;
import com.selrabex.fotoaikeyboard.effects.ExecutionMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.action2.ModuleLambda;
import com.selrabex.fotoaikeyboard.support.AdRenderer;
import kotlin.text.CharsKt;

import java.util.Arrays;

public abstract class SaveableUtils {
    /**
     * Supplies the restorer applied to values taken from the registry before they are used.
     */
    public static final AdRenderer defaultConfig;

    static {
        ModuleDefinitionFactory moduleDefinitionFactory = new ModuleDefinitionFactory(0);
        ModuleLambda moduleLambda = new ModuleLambda(2);
        defaultConfig = new AdRenderer(2, moduleDefinitionFactory, moduleLambda);
    }

    /**
     * Builds error text naming the given value as one the registry cannot store.
     */
    public static final String unsavableMessage(Object inputs) {
        return inputs + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    public static final Object rememberSaveable2(Object[] inputs, Function0 init, Composer composer) {
        AdRenderer config = defaultConfig;
        // E.g. a hash of 35 gives key "z", 36 gives "10" and -1 gives "-1".
        long compositeKey = composer.getCompoundKeyHash();
        CharsKt.checkRadix(36);
        // The registry key is the composite key written in base 36
        String l = Long.toString(compositeKey, 36);
        Intrinsics.checkNotNullExpressionValue(l, "toString(...)");
        SaveableRegistry registry = (SaveableRegistry) composer.consume(LocalSaveableRegistry.instance);
        Object rememberedValue = composer.rememberedValue();
        EmptyMarker shared_config = Defaults.SHARED_CONFIG;
        Object obj = null;
        // This marker means the slot has never been filled, so the holder is built only on first
        // composition.
        if (rememberedValue == shared_config) {
            Object consumeRestored;
            Object restoredValue;
            if (registry != null && (consumeRestored = registry.consumeRestored(l)) != null) {
                restoredValue = ((Function1) config.restorer).invoke(consumeRestored);
            } else {
                restoredValue = null;
            }
            Object initialValue = restoredValue == null ? init.invoke() : restoredValue;
            rememberedValue = new KoinModuleDefinition(config, registry, l, initialValue, inputs);
            composer.updateRememberedValue(rememberedValue);
        }
        KoinModuleDefinition holder = (KoinModuleDefinition) rememberedValue;
        // The stored value is reused only when the inputs match element by element; otherwise, or
        // when it is null, init runs again on this composition.
        if (Arrays.equals(inputs, holder.inputs)) {
            obj = holder.value;
        }
        if (obj == null) {
            obj = init.invoke();
        }
        // Uses | rather than || so every changed call runs and records its value each composition.
        boolean changed = composer.changed(holder) | composer.changed(config) | composer.changed(registry) | composer.changed(l) | composer.changed(obj) | composer.changed(inputs);
        Object effect = composer.rememberedValue();
        // A new effect is remembered when any input changed or on first composition; otherwise the
        // earlier effect is queued again.
        if (changed || effect == shared_config) {
            effect = new SaveEffect(holder, config, registry, l, obj, inputs);
            composer.updateRememberedValue(effect);
        }
        Function0 saveEffect = (Function0) effect;
        EffectScope effectScope = composer.effectWriter.effectScope;
        ExecutionMode mode = ExecutionMode.DEFAULT;
        EffectQueue queue = effectScope.queue;
        queue.pushMode(mode);
        AppUtils.setSlot(queue, 0, saveEffect);
        return obj;
    }

}
