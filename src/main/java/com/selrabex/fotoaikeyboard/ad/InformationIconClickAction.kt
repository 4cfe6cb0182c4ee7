package com.selrabex.fotoaikeyboard.ad

// What a tap on the information icon does: action type 2 shows the choices.
data class InformationIconClickAction(val choices: List<InformationIconChoice>?, val actionType: Int, val flags: Int)
