/*
 * Callback through which a selected ClickableButton is reported to a listener.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ClickableButton;

public interface ButtonListener {

    void onButtonSelected(ClickableButton button);
}
