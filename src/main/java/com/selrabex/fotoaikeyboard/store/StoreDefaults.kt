package com.selrabex.fotoaikeyboard.store

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

object StoreDefaults {
    // The migrations a preferences store runs when none are given: none.
    @JvmField
    val instance: (Context) -> List<DataMigration<Preferences>> = { emptyList() }
}
