package com.selrabex.fotoaikeyboard.util2

import androidx.datastore.preferences.core.Preferences
import com.selrabex.fotoaikeyboard.functions.Function2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The update that DataStore's edit hands to updateData: the edit block runs on a mutable copy, which is the new data.
class DataTransform(private val edit: Function2) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(preferences: Preferences): Preferences {
        val copy = preferences.toMutablePreferences()
        suspendCoroutineUninterceptedOrReturn<Any?> { edit.invoke(copy, it) }
        return copy
    }
}
