package com.selrabex.fotoaikeyboard.creation

import androidx.lifecycle.viewmodel.CreationExtras

object DefaultExtras {
    /** No extras for a view model's creation. */
    @JvmField
    val Instance: CreationExtras = CreationExtras.Empty
}
