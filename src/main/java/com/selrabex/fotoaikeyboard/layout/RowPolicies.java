/*
 * Gets the remembered measure policy of a Compose Row, using the given horizontal arrangement with
 * children aligned to the top.
 */
package com.selrabex.fotoaikeyboard.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowPolicies {
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Composer composer) {
        // The final 0 is the Compose changed mask, with no argument marked.
        return RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composer, 0);
    }
}
