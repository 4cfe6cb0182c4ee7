/*
 * When invoked, emits the held OooOOo value into OooOOo0.OooOo0o and ignores the scope argument.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

class OooO0O0(
    val OooOOo0: OooO0o0,
    val OooOOo: eyd3OXAZgV
) {
    suspend operator fun invoke(scope: com.selrabex.fotoaikeyboard.callbacks11.OooOo00) {
        OooOOo0.OooOo0o.emit(OooOOo)
    }
}
