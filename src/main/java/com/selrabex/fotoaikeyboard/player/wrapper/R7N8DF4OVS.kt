package com.selrabex.fotoaikeyboard.player.wrapper

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object R7N8DF4OVS {
    @JvmStatic
    fun OooO0o0(m: Modifier, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int): Modifier =
        m.clickable(onClickLabel = onClickLabel, role = role, onClick = onClick)
}
