package com.selrabex.fotoaikeyboard.di;

import com.selrabex.fotoaikeyboard.player.wrapper.AnalyticsHolder;
import com.selrabex.fotoaikeyboard.instafont.InstaFontManager;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.globalcontext.GlobalContext;
import com.selrabex.fotoaikeyboard.scope.ScopeDefaults;

public final class ServiceProvider extends Lambda implements Function0 {

	// Resolves the InstaFontManager from the root scope of the started application.
	@Override
	public final Object invoke() {
		// Null until the application is started, and resolving before then throws
		// IllegalStateException.
		AnalyticsHolder koinApp = GlobalContext.current;
		if (koinApp == null) {
			throw new IllegalStateException("KoinApplication has not been started");
		}
		// Assumes defaults holds a ScopeDefaults, otherwise this throws ClassCastException.
		ScopeDefaults scopeDefaults = (ScopeDefaults) koinApp.defaults;
		return scopeDefaults.rootScope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InstaFontManager.class), null);
	}

	public ServiceProvider(int arity) {
		super(arity);
	}
}
