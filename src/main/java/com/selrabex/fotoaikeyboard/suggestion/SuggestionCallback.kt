package com.selrabex.fotoaikeyboard.suggestion

// Click callback of the sticker suggestion rows.
interface SuggestionCallback
