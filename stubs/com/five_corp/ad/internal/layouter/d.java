// Stand-in for the Five ad SDK: ads never fill.
package com.five_corp.ad.internal.layouter;

import com.selrabex.fotoaikeyboard.playback.PlaybackError;

public interface d {
    default void a() {}

    default void a(PlaybackError error) {}

    default void c() {}

    default void d() {}

    default void e() {}
}
