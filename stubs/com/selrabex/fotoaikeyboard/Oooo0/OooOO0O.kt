// Stand-in for Compose runtime's non-public composition trace builder (shrunk name), which the copied trace functions
// of utils2.MiscUtilsKt fill: each edge (source information, offset) goes into the trace list.
package com.selrabex.fotoaikeyboard.Oooo0

class OooOO0O {
    @JvmField
    val OooOOo0_2 = ArrayList<Any?>()

    fun OooooOO(sourceInformation: Any?, offset: Any?) {
        OooOOo0_2.add(sourceInformation to offset)
    }
}
