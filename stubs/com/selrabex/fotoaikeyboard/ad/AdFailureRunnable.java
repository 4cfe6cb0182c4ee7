// Stand-in for the Five ad SDK's posted load-failure report (moved into this package by the renaming): no
// load is started, so it passes nothing on.
package com.selrabex.fotoaikeyboard.ad;

import com.five_corp.ad.AdLoader;
import com.five_corp.ad.i;
import com.selrabex.fotoaikeyboard.ad2.AdErrorCode;
import com.selrabex.fotoaikeyboard.adrequest.AdRequest;
import com.selrabex.fotoaikeyboard.adslot.AdSlot;

public final class AdFailureRunnable implements Runnable {
    public AdFailureRunnable(AdLoader loader, i listener, AdErrorCode code, AdSlot slot, AdRequest request, int position, int kind) {
    }

    @Override
    public void run() {
    }
}
