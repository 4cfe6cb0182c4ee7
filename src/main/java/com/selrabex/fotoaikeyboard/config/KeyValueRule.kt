package com.selrabex.fotoaikeyboard.config

/** A rule read from the remote JSON: its name, its value and the keys it applies to. */
class KeyValueRule(val name: String, val value: String, val keys: List<String>) {
    companion object {
        private val rules = ArrayList<KeyValueRule>()

        @JvmStatic
        fun getRules(): MutableList<KeyValueRule> = rules
    }
}
