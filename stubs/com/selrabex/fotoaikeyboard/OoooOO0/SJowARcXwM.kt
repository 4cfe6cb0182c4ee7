// Stand-in for Compose runtime's non-public factory of a trace builder for a slot table or writer (shrunk name),
// which the copied trace functions of utils2.MiscUtilsKt call.
package com.selrabex.fotoaikeyboard.OoooOO0

import com.selrabex.fotoaikeyboard.Oooo0.OooOO0O

fun SJowARcXwM(table: Any): OooOO0O = OooOO0O()
