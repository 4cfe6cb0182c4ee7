package com.selrabex.fotoaikeyboard.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** ViewModelProvider with the get(key, KClass) form that later lifecycle versions add. */
class ModelProvider(
    store: ViewModelStore,
    factory: ViewModelProvider.Factory,
    extras: CreationExtras,
) : ViewModelProvider(store, factory, extras) {
    fun <T : ViewModel> get(key: String, modelClass: KClass<T>): T = get(key, modelClass.java)
}
