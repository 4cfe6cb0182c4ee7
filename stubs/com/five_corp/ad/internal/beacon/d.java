// Stand-in for the Five ad SDK: the listener that hears an ad's impression beacon. No ad fills, so none is sent.
package com.five_corp.ad.internal.beacon;

import com.selrabex.fotoaikeyboard.model2.LocationStamp;

public interface d {
    void a(long time, LocationStamp stamp);
}
