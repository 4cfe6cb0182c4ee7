/*
 * Gson TypeToken subclass that keeps List<? extends Integer> available at runtime despite erasure.
 */
package com.selrabex.common.utilities.base.firebase;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class RcManager$wasRatingDialogCounterMatched$$inlined$convertToList$1 extends TypeToken<List<? extends Integer>> {
}
