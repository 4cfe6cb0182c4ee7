package com.selrabex.fotoaikeyboard.receiver

/** Hands the outcome a check reports on to the caller's [callback]; [kind] names the caller's case. */
class ReceiverCallback(
    @JvmField val kind: Int,
    private val callback: (Any?) -> Any?
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        callback(value)
    }
}
