package com.selrabex.fotoaikeyboard.functions

// The ad module's HLTV event callback: gets each amount to add to the running total.
typealias DxDJysLV5r = (Any?) -> Any?
