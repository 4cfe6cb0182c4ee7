// Stand-in for the Five ad SDK: ads never fill.
package com.five_corp.ad.internal;

import com.selrabex.fotoaikeyboard.ad.AdErrorReason;

public interface f {
    default void a() {}

    default void a(AdErrorReason reason) {}

    default void b() {}

    default void c() {}

    default void d() {}

    default void e() {}
}
