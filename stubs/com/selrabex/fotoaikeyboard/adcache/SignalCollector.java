// Stand-in for the Five ad SDK's signal collector (moved into this package by the renaming): it keeps its
// queue and consent; no signal is collected.
package com.selrabex.fotoaikeyboard.adcache;

import com.selrabex.fotoaikeyboard.deviceinfo.ConsentData;

import java.util.ArrayList;
import java.util.List;

public final class SignalCollector {
    public List pendingLoads = new ArrayList<>();
    public ConsentData consentData;
}
