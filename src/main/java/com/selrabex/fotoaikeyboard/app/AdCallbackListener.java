/*
 * Merges the shown, base and general ad listener interfaces into one type with no members of its
 * own.
 */
package com.selrabex.fotoaikeyboard.app;

import com.selrabex.common.utilities.ads.AdBaseListener;
import com.selrabex.common.utilities.ads.AdShownListener;
import com.selrabex.common.utilities.ads.BaseListener;

public interface AdCallbackListener extends AdShownListener, AdBaseListener, BaseListener {
}
