// Stand-in for Compose runtime's non-public group source offset record (shrunk name), whose offset the copied trace
// function of utils2.MiscUtilsKt reads.
package com.selrabex.fotoaikeyboard.OooOo0O

class OooOO0O(@JvmField val Wja3o2vx62: Int)
