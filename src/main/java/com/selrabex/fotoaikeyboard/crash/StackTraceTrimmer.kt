package com.selrabex.fotoaikeyboard.crash

/**
 * Shortens a stack trace before it goes into a crash report.
 */
interface StackTraceTrimmer {
    fun getTrimmedStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement>
}
