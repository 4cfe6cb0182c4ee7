/*
 * Acts as a no-argument Kotlin function that looks up the InstaFontManager in Koin's global
 * context on each call. It throws IllegalStateException if Koin has not been started.
 */
package com.selrabex.fotoaikeyboard.di;

import org.koin.core.Koin;
import com.selrabex.fotoaikeyboard.instafont.InstaFontManager;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function0;
import org.koin.core.context.GlobalContext;
import org.koin.core.registry.ScopeRegistry;

public final class ServiceProvider extends Lambda implements Function0 {

	// Resolves the InstaFontManager from the root scope of the started application.
	@Override
	public final Object invoke() {
		Koin koinApp = GlobalContext.INSTANCE.getOrNull();
		if (koinApp == null) {
			throw new IllegalStateException("KoinApplication has not been started");
		}
		ScopeRegistry scopeDefaults = koinApp.getScopeRegistry();
		// The two null arguments mean the lookup uses no qualifier and no parameters.
		return scopeDefaults.getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InstaFontManager.class), null, null);
	}

	public ServiceProvider(int arity) {
		super(arity);
	}
}
