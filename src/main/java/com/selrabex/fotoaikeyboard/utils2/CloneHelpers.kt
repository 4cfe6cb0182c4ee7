package com.selrabex.fotoaikeyboard.utils2

/**
 * MiscUtilsKt's copy helpers for a shrunk list class (copy, size, indexed get and set) that no file holds, split off
 * unchanged: nothing calls them.
 */
fun cloneList(list: com.selrabex.fotoaikeyboard.OooOoO0.OooO0Oo): com.selrabex.fotoaikeyboard.OooOoO0.OooO0Oo {
    val result = list.eyd3OXAZgV()
    val size = result.Wja3o2vx62()
    for (i in 0 until size) {
        result.BsUTWEAMAI(list.HISPj7KHQ7(i), i)
    }
    return result
}

fun cloneShape(shape: com.selrabex.fotoaikeyboard.OooOoO0.OooO0Oo): com.selrabex.fotoaikeyboard.OooOoO0.OooO0Oo = shape.eyd3OXAZgV()
