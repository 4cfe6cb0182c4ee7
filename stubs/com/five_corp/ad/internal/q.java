// Stand-in for the Five ad SDK: ads never fill.
package com.five_corp.ad.internal;

public interface q {
    default void a() {}

    default void b() {}

    default void c() {}
}
