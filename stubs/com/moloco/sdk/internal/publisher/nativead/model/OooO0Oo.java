// Stand-in for the Moloco SDK: a native ad's four asset lists; no native ad is loaded, so they stay empty.
package com.moloco.sdk.internal.publisher.nativead.model;

import java.util.ArrayList;
import java.util.List;

public final class OooO0Oo {
    public final List<Object> HISPj7KHQ7_2 = new ArrayList<>();
    public final List<Object> Wja3o2vx62 = new ArrayList<>();
    public final List<Object> eyd3OXAZgV = new ArrayList<>();
    public final List<Object> DxDJysLV5r = new ArrayList<>();
}
