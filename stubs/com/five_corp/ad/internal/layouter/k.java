// Stand-in for the Five ad SDK: ads never fill.
package com.five_corp.ad.internal.layouter;

import com.selrabex.fotoaikeyboard.adlayout.ProgressUpdate;

public interface k {
    default void a(ProgressUpdate progress) {}
}
