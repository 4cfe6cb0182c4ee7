/*
 * Lists the kinds an instrument report can have, with Unknown first.
 */
package com.selrabex.fotoaikeyboard.instrument

enum class InstrumentType {
    Unknown,
    Analysis,
    AnrReport,
    CrashReport,
    CrashShield,
    ThreadCheck
}
