/*
 * Lazily resolves a view model for the theme detail screen. invoke reads the activity's store,
 * creation extras and Koin root scope at call time and hands them, with the wanted Kotlin class,
 * to PriceFormatter.createViewModel. The kind fixed at construction is the only input that changes
 * which class is asked for.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import androidx.activity.ComponentActivity;

import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.selrabex.fotoaikeyboard.instafont.InstaFontManager;
import com.selrabex.fotoaikeyboard.pricing.PriceFormatter;
import org.koin.core.scope.Scope;
import com.selrabex.fotoaikeyboard.themedetail.StickerDetailViewModel;
import com.selrabex.fotoaikeyboard.util4.CommonKt;

/**
 * Supplies a view model for the activity, picked by kind. 0 gives a StickerDetailViewModel and any
 * other value an InstaFontManager. Both go through the activity's androidx.lifecycle.ViewModelStore, its default
 * creation extras and its Koin scope.
 */
public final class ProThemeDetailViewModelFactory extends Lambda implements Function0 {
    /**
     * Chooses the branch in invoke: 0 maps to StickerDetailViewModel, and every other value, for
     * example 1 or 5, yields InstaFontManager.
     */
    public final int kind;
    public final ProThemeDetailActivity activity;

    public ProThemeDetailViewModelFactory(ProThemeDetailActivity activity, int i) {
        super(0);
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The two branches differ only in the class passed, so a new kind needs its own case here
        // or it falls into the default.
        switch (this.kind) {
            case 0:
                ComponentActivity activity = this.activity;
                androidx.lifecycle.ViewModelStore viewModelStore = activity.getViewModelStore();
                androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                // Throws, with a message naming the expression, if the activity returns null
                // extras, before any view model is created.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
                // Takes the root scope from the Koin scope registry, not a scope tied to this
                // activity.
                Scope koinScope = CommonKt.getKoinScope(activity).getScopeRegistry().getRootScope();
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(StickerDetailViewModel.class);
                // The store is null-checked after the class lookup, so a missing store fails
                // before createViewModel is reached.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return PriceFormatter.createViewModel(orCreateKotlinClass, viewModelStore, defaultViewModelCreationExtras, koinScope);
            default:
                ComponentActivity activity2 = this.activity;
                androidx.lifecycle.ViewModelStore viewModelStore2 = activity2.getViewModelStore();
                androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras2 = activity2.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras2, "this.defaultViewModelCreationExtras");
                Scope koinScope2 = CommonKt.getKoinScope(activity2).getScopeRegistry().getRootScope();
                KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(InstaFontManager.class);
                Intrinsics.checkNotNullExpressionValue(viewModelStore2, "viewModelStore");
                return PriceFormatter.createViewModel(orCreateKotlinClass2, viewModelStore2, defaultViewModelCreationExtras2, koinScope2);
        }
    }
}
