// Stand-ins for Compose runtime's non-public slot table classes under their shrunk names (the table, its writer, a
// movable content and its state reference, the reference key), which the copied trace and search functions of
// utils2.MiscUtilsKt read. They hold the group array (five ints a group) and find nothing.
package com.selrabex.fotoaikeyboard.Oooo0O0

object OooOOO0 {
    @JvmField
    val BsUTWEAMAI: Any = Any()
}

class OooOOOO

class OooO0oO(@JvmField val OooOOOo: OooOOOO?)

class o0OO00O(@JvmField val Wja3o2vx62: IntArray) {
    @JvmField
    val HISPj7KHQ7 = Anchors()

    fun OooO0oo(group: Int): Int = -1

    fun HISPj7KHQ7(group: Int): Any? = null

    fun OooO00o(group: Int): Boolean = false

    fun OyIbF7L6XB(group: Int): Int = 0

    fun OooO0oO(group: Int, groups: IntArray): Any? = null

    fun SJowARcXwM(group: Int, index: Int): Any? = null

    fun DxDJysLV5r(group: Int): Boolean = false

    class Anchors {
        fun SJowARcXwM(group: Int): Any? = null
    }
}

class o000000(@JvmField val Wja3o2vx62: IntArray) {
    @JvmField
    var OooOOO: Boolean = true

    @JvmField
    var OooOOO0_2: Int = -1

    @JvmField
    var OyIbF7L6XB: Int = 0

    @JvmField
    var OooOO0: Offsets? = null

    fun OooO0o(): Int = 0

    fun OooOo00(group: Int, groups: IntArray): Int = -1

    fun OooOoo(index: Int, groups: IntArray): Int = 0

    fun OooO0oo(group: Int): Int = -1

    fun OooOooO(group: Int): Any? = null

    fun Wja3o2vx62(group: Int): Any? = null

    class Offsets {
        fun Wja3o2vx62(group: Int): Any? = null
    }
}
