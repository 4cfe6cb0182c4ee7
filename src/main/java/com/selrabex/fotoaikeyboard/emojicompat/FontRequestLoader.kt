package com.selrabex.fotoaikeyboard.emojicompat

import android.content.Context
import androidx.core.provider.FontRequest

/** The emoji font to load and the context to load it with. */
class FontRequestLoader(val context: Context, val request: FontRequest)
