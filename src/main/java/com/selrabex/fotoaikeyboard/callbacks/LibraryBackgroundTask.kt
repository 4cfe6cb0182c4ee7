/*
 * Runs one of two walks chosen by kind, with owner and argument cast to the types that kind needs.
 * Kind 0 visits each filled slot of a SlotSet's element array and passes its element to the
 * ElementCollector in argument, then returns Unit. Kind 1 searches a slot table group by group for
 * the first group object key or slot that is argument itself or a WrappedKey holding it. It
 * returns the owner's current entries followed by the path traced to that position, or an empty
 * list when the owner is disabled or nothing matches. Any other kind returns Unit.
 */
package com.selrabex.fotoaikeyboard.callbacks

import com.selrabex.fotoaikeyboard.scatter.SlotSet
import com.selrabex.fotoaikeyboard.inspection.SlotPosition
import com.selrabex.fotoaikeyboard.inspection.TableHandle
import com.selrabex.fotoaikeyboard.tracing.SlotTrace

/**
 * The library kinds split off callbacks.BackgroundTask: androidx.collection's scatter-set walk (0) and Compose's
 * slot-table search for the path to an object (1). Nothing of the app builds them.
 */
class LibraryBackgroundTask(
    val kind: Int, val owner: Any?, val argument: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val set = owner as SlotSet
                val elements = set.elements
                val metadata = set.metadata
                // The final long of metadata is never read as a group, so lastIndex is the last
                // group walked: a metadata size of 3 gives 1, and a size below 2 skips the walk.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var slotMask = metadata[groupIndex]
                        // each long holds eight metadata bytes; a byte below 0x80 marks a filled slot
                        if ((slotMask.inv() shl 7) and slotMask and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 for every group before lastIndex and 7 for the group at
                            // lastIndex, where groupIndex - lastIndex is 0 and its inverse has the
                            // sign bit set; with lastIndex 1, group 0 checks eight slots and group
                            // 1 seven.
                            val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                            for (i in 0 until slotCount) {
                                if ((slotMask and 0xffL) < 128L) {
                                    // Slots are numbered group * 8 + slot, so group 2, slot 3
                                    // reads element 19.
                                    val element = elements[(groupIndex shl 3) + i]
                                    (argument as ElementCollector).collect(element)
                                }
                                slotMask = slotMask shr 8
                            }
                            // A count of seven means the last group was just scanned; the check at
                            // groupIndex == lastIndex ends the walk when that group was skipped
                            // instead.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (groupIndex == lastIndex) {
                            break
                        }
                        groupIndex++
                    }
                }
                return Unit
            }

            1 -> {
                val slotOwner = (owner as TableHandle).slotOwner
                // Stays an empty list when the owner is disabled or no key or slot matches.
                var entries: Any? = emptyList<Any?>()
                if (slotOwner.enabled) {
                    val table = slotOwner.table
                    val reader = table.openReader()
                    var position: SlotPosition? = null
                    try {
                        var group = 0
                        // Each group is checked first by its object key, then slot by slot; the
                        // first match ends the whole search.
                        search@ while (group < table.groupsSize) {
                            if (reader.hasObjectKey(group)) {
                                val key = reader.groupObjectKey(group)
                                if (key === argument || (key as? WrappedKey)?.key === argument) {
                                    position = SlotPosition(group, null)
                                    break
                                }
                            }
                            val groups = reader.groups
                            val start = GroupMath.slotAnchor(group, groups)
                            val next = group + 1
                            // five ints per group; the fifth is where the group's slots begin
                            val count = (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - start
                            for (index in 0 until count) {
                                val slot = reader.groupGet(group, index)
                                if (slot === argument || (slot as? WrappedKey)?.key === argument) {
                                    position = SlotPosition(group, index)
                                    break@search
                                }
                            }
                            group = next
                        }
                    } finally {
                        // Closing in finally releases the reader even when a cast or lookup
                        // throws.
                        reader.close()
                    }
                    if (position != null) {
                        val group = position.group
                        val slot = position.slot
                        // Enabled is checked again before a second reader traces the path; if it
                        // is now false, the result is only the current entries.
                        if (slotOwner.enabled) {
                            val pathReader = table.openReader()
                            try {
                                entries = SlotTrace.collectPath(pathReader, group, slot)
                            } finally {
                                pathReader.close()
                            }
                        }
                        // The owner's current entries come first, then the traced path.
                        entries = (slotOwner.currentEntries() as Iterable<Any?>) + (entries as Collection<Any?>)
                    }
                }
                return entries
            }
        }
        return Unit
    }
}
