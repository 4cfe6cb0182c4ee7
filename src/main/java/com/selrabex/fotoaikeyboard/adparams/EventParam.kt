package com.selrabex.fotoaikeyboard.adparams

// A native ad slot: its two ad unit ids (primary first, secondary on retry) and the ad view's size
// (-1 wrap, -2 match, else pixels).
class EventParam(
    val primaryAdUnitId: String,
    val secondaryAdUnitId: String,
    val width: Int = -2,
    val height: Int = -1
)
