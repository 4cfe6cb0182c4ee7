package com.selrabex.fotoaikeyboard.providers

/** The registered modules, by key; a module name may appear in several versions. */
class ModuleRegistry {
    @JvmField
    val entries: MutableMap<String, ModuleEntry> = LinkedHashMap()
}
