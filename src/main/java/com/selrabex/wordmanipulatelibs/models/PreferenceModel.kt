/*
 * Holds three on/off flags for prediction, suggestion and correction, with no default values.
 */
package com.selrabex.wordmanipulatelibs.models

import androidx.annotation.Keep

@Keep
data class PreferenceModel(var bPredictionEnable : Boolean, var bSuggestionEnable : Boolean, var bCorrectionEnable : Boolean)
