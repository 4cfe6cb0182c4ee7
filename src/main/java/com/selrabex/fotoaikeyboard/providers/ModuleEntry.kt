package com.selrabex.fotoaikeyboard.providers

/** One registered module version; [info] names the module. */
class ModuleEntry(@JvmField val info: Info, @JvmField val version: Int) {
    class Info(@JvmField val name: String)
}
