package com.selrabex.fotoaikeyboard.app;

import com.selrabex.common.utilities.ads.AdBaseListener;
import com.selrabex.common.utilities.ads.AdShownListener;

public interface AdCallbackListener extends AdShownListener, AdBaseListener {
}
