package com.selrabex.fotoaikeyboard.inspection

/**
 * Stand-in for the position that copied Compose slot-table search code gives: a slot of the composition's
 * table: its group and the slot's index in it, or null for the group's key.
 */
data class SlotPosition(val group: Int, val slot: Int?)
