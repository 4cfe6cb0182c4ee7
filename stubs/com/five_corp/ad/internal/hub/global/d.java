// Stand-in for the Five ad SDK: ads never fill.
package com.five_corp.ad.internal.hub.global;

import com.selrabex.fotoaikeyboard.config.SdkConfig;
import com.selrabex.fotoaikeyboard.deviceinfo.ConsentData;
import com.selrabex.fotoaikeyboard.update.ConfigUpdate;

public interface d {
    default void a(SdkConfig config) {}

    default void a(ConsentData consentData) {}

    default void a(ConfigUpdate update) {}
}
