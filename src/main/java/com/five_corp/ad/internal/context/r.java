// Stand-in for the Five ad SDK: ads never fill. It names the SDK's moved ad classes, so it sits in src/main/java.
package com.five_corp.ad.internal.context;

import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.ad2.AdErrorCode;
import com.selrabex.fotoaikeyboard.adcache.AdPackRequest;
import com.selrabex.fotoaikeyboard.adcache.AdSlotContext;

public interface r {
    default void a() {}

    default void b() {}

    default void a(AdError2 error) {}

    default void a(AdErrorCode code) {}

    default void a(AdPackRequest request) {}

    default void a(AdSlotContext slotContext) {}
}
