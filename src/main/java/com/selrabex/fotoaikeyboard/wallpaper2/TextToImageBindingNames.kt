package com.selrabex.fotoaikeyboard.wallpaper2

import com.selrabex.fotoaikeyboard.bindings.ContentViewHolder

// fragment_text_to_image's views under the names ImageGenActions reads them by.
val ContentViewHolder.etAiPrompt get() = searchInput
val ContentViewHolder.ivRatio get() = previewImage
val ContentViewHolder.txtRatio get() = nameText
val ContentViewHolder.txtRatioValue get() = ratioText
val ContentViewHolder.rvStyles get() = listView
val ContentViewHolder.emptyStateView get() = emptyLayout
val ContentViewHolder.emptyStateText get() = textEmpty
