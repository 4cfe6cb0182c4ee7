package com.selrabex.fotoaikeyboard.layout

// Where a box places its content.
typealias LayoutSpacing = androidx.compose.ui.Alignment
