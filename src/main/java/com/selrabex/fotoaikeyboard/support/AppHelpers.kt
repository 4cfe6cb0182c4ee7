package com.selrabex.fotoaikeyboard.support

// Small helpers that SwitchCallback's branches call.
object AppHelpers {
    /** One pending change set as a list entry, so it can be joined to the changes already pending. */
    @JvmStatic
    fun toIterable(changes: Set<*>): Iterable<Set<*>> = listOf(changes)

    /** "Portrait (9:16)" gives ("Portrait", "9:16"); a name without a bracketed part gives (name, ""). */
    @JvmStatic
    fun splitAspectName(name: String): Pair<String, String> {
        val open = name.lastIndexOf('(')
        val close = name.lastIndexOf(')')
        if (open < 0 || close < open) return Pair(name.trim(), "")
        return Pair(name.substring(0, open).trim(), name.substring(open + 1, close).trim())
    }
}
