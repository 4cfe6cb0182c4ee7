package com.selrabex.fotoaikeyboard.ad

// One choice of the information icon's menu; url is set for choice type 3 (open the given url).
data class InformationIconChoice(val title: String, val choiceType: Int, val url: String?)
