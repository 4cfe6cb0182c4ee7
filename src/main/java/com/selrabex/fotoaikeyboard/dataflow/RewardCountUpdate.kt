package com.selrabex.fotoaikeyboard.dataflow

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The count stored under key in each preferences value that data emits, 0 where none is stored.
class RewardCountUpdate(
    val kind: Int, data: Flow<Preferences>, key: Preferences.Key<Int>
) : Flow<Any?> by data.map({ it[key] ?: 0 })
