// Stand-in for the Five ad SDK: the factory of an ad controller for a placement; ads never fill.
package com.five_corp.ad;

import android.content.Context;
import com.selrabex.fotoaikeyboard.ad.AdPlacement2;

public interface j {
    Object a(Context context, AdPlacement2 placement);
}
