// Stand-in for the Moloco SDK: its bid response parser, one per process (no bid response is ever
// parsed, as no ad loads).
package com.moloco.sdk.internal.ortb;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DxDJysLV5r {
    public static final Lazy<DxDJysLV5r> HISPj7KHQ7_2 = LazyKt.lazy(DxDJysLV5r::new);
}
