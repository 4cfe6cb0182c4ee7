package com.selrabex.fotoaikeyboard.wallpaper2

import com.selrabex.fotoaikeyboard.api2.AiImageGenerator
import com.selrabex.fotoaikeyboard.bindings.ContentViewHolder

// fragment_text_to_image's views under the names ImageGenActions reads them by.
val ContentViewHolder.etAiPrompt get() = searchInput
val ContentViewHolder.ivRatio get() = previewImage
val ContentViewHolder.txtRatio get() = nameText
val ContentViewHolder.txtRatioValue get() = ratioText
val ContentViewHolder.rvStyles get() = listView
val ContentViewHolder.emptyStateView get() = emptyLayout
val ContentViewHolder.emptyStateText get() = textEmpty

// The generator's random prompts and request failures under the names the text-to-image page observes.
val AiImageGenerator.stylesData get() = errorState2
val AiImageGenerator.statusFlow get() = errorState
