/*
 * Builds an AdRenderer from the model carried by the request and publishes it, or null, into the
 * request's MutableStateFlow. The construction call receives the model, the context, two cast
 * request fields and the two optional integers, each replaced by 0 when null. If any step throws,
 * the emit is skipped and both the request and any renderer already built are destroyed.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

import android.content.Context
import com.selrabex.fotoaikeyboard.app.util.OooOO0o
import com.selrabex.fotoaikeyboard.util4.Wja3o2vx62
import com.selrabex.fotoaikeyboard.deviceinfo.HISPj7KHQ7
import kotlinx.coroutines.flow.MutableStateFlow
import com.moloco.sdk.internal.services.events.eyd3OXAZgV
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooOoO
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.AdRenderer as OooOO0O

class OooOo00(
    val OooOOo0_2: OooOO0o,
    val OooOOo: Context,
    val OooOOoo_2: Int?,
    val OooOo00_2: Int?
) {
    suspend operator fun invoke(scope: com.selrabex.fotoaikeyboard.callbacks11.OooOo00) {
        val request = OooOOo0_2
        var viewModel: OooOO0O? = null
        try {
            // A null field passes this cast, while a field of another type throws
            // ClassCastException and goes to the catch block.
            val model = request.OooOOo0 as OooOoO?
            // Without a model the result is published as null.
            if (model != null) {
                viewModel = Wja3o2vx62.BsUTWEAMAI(
                    model,
                    OooOOo,
                    request.OooOOoo as eyd3OXAZgV,
                    request.OooOo00 as HISPj7KHQ7,
                    OooOOoo_2 ?: 0,
                    OooOo00_2 ?: 0,
                    OooOOo0.OooOOoo,
                    OooOOoo.OooOOOo,
                    false
                )
            }
            (request.OooOo0o as MutableStateFlow<Any?>).tryEmit(viewModel)
        } catch (e: Exception) {
            // viewModel is non-null here only when construction finished before the failure, so
            // only then is there a renderer to destroy.
            viewModel?.destroy()
            request.destroy()
        }
    }
}
