/*
 * Captures List<CapitalizeModel> as a Gson type, keeping the element type despite erasure.
 */
package com.selrabex.wordmanipulatelibs

import com.google.gson.reflect.TypeToken
import com.selrabex.wordmanipulatelibs.others.CapitalizeModel

class CapitalizeModelListToken : TypeToken<List<CapitalizeModel>>()
