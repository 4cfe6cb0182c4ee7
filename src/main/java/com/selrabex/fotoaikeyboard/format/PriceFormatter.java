package com.selrabex.fotoaikeyboard.format;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.Koin;
import org.koin.core.scope.Scope;

public class PriceFormatter {

    /**
     * Resolves the Koin-defined view model of modelClass in the store, with no key, qualifier or
     * parameters, from the root scope of the given Koin.
     */
    public static ViewModel createViewModel(KClass modelClass, ViewModelStore viewModelStore, CreationExtras extras, Koin koin) {
        return GetViewModelKt.resolveViewModel(modelClass, viewModelStore, null, extras, null, koin.getScopeRegistry().getRootScope(), null);
    }

    public static ViewModel resolveViewModel(KClass modelClass, ViewModelStore viewModelStore, CreationExtras extras, Scope scope) {
        return GetViewModelKt.resolveViewModel(modelClass, viewModelStore, null, extras, null, scope, null);
    }
}
