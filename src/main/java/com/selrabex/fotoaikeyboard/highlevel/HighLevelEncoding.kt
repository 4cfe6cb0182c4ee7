package com.selrabex.fotoaikeyboard.highlevel

/** Mode choices of the Data Matrix text encoders: 0 is ASCII, 4 is EDIFACT. */
object HighLevelEncoding {
    private const val ASCII = 0
    private const val EDIFACT = 4

    @JvmStatic
    fun illegalCharacter(c: Char) {
        throw IllegalArgumentException("Illegal character: $c (0x" + Integer.toHexString(c.code) + ")")
    }

    /**
     * The encodation to go on with at startPos. EDIFACT stays while the next four characters (or
     * the rest of the message) are printable ASCII 32 to 94; anything else falls back to ASCII.
     * At the end of the message the current mode stays.
     */
    @JvmStatic
    fun lookAheadTest(msg: CharSequence, startPos: Int, currentMode: Int): Int {
        if (startPos >= msg.length) {
            return currentMode
        }
        val end = minOf(msg.length, startPos + 4)
        for (i in startPos until end) {
            if (msg[i].code !in 32..94) {
                return ASCII
            }
        }
        return EDIFACT
    }
}
