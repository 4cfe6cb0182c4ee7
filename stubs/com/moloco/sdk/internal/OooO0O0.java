// Stand-in for the Moloco SDK: maps a countdown button's horizontal and vertical alignment to a Compose alignment
// (always centred here).
package com.moloco.sdk.internal;

import androidx.compose.ui.Alignment;

public final class OooO0O0 {
    public static Alignment HISPj7KHQ7(Object horizontal, Object vertical) {
        return Alignment.Companion.getCenter();
    }
}
