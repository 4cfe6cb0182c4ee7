/*
 * Gson type token that keeps the generic List of WordPredictModel type, so JSON deserializes into
 * that list.
 */
package com.selrabex.wordmanipulatelibs.prediction;

import com.google.gson.reflect.TypeToken;
import com.selrabex.wordmanipulatelibs.models.WordPredictModel;

import java.util.List;

public final class PredictionOperations$getFileFromAsset$lambda$24$$inlined$readJsonFileToList$1 extends TypeToken<List<? extends WordPredictModel>> {
}
