package com.selrabex.fotoaikeyboard.snapshots

import androidx.compose.runtime.snapshots.SnapshotStateList

// The crossfade's list of visible states, a Compose snapshot list.
typealias StateList = SnapshotStateList<Any?>
