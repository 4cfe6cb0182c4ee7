package com.selrabex.fotoaikeyboard.koinsetup

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.binds

/** Declares the application, also as its Context, in the module it is given. */
class KoinModuleLoader(private val app: Application, private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<Application> { app } binds arrayOf(Context::class)
    }
}
