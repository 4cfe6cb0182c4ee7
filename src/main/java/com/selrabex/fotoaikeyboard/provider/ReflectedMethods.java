package com.selrabex.fotoaikeyboard.provider;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * A view-model provider over one store, factory and creation extras, asked with a key and a
 * Kotlin class; it hands on to androidx's ViewModelProvider.
 */
public final class ReflectedMethods {
    public final ViewModelProvider provider;

    public ReflectedMethods(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    public ViewModel get(String key, KClass modelClass) {
        return this.provider.get(key, JvmClassMappingKt.getJavaClass(modelClass));
    }

    public ViewModel getOrCreate(String key, KClass modelClass) {
        return get(key, modelClass);
    }
}
