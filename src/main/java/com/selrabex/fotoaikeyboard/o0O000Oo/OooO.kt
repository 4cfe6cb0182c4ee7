package com.selrabex.fotoaikeyboard.o0O000Oo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/** A view model of the given class from the owner's store, created through the Koin scope when missing. */
object OooO {
    @JvmStatic
    @OptIn(KoinInternalApi::class)
    fun OooOOoo(vmClass: KClass<out ViewModel>, viewModelStore: ViewModelStore, extras: CreationExtras, scope: Scope): ViewModel =
        resolveViewModel(vmClass, viewModelStore, null, extras, null, scope, null)
}
