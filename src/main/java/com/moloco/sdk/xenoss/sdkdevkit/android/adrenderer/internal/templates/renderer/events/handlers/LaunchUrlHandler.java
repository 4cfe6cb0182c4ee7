/*
 * Handles the single event name "launchUrl" by reading the "url" string from the JSON payload and
 * passing it to the navigator's openCustomTab.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers;

import com.selrabex.fotoaikeyboard.deviceinfo.DeviceInfoProvider;
import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.EventHandler;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class LaunchUrlHandler implements EventHandler {
    public final DeviceInfoProvider navigator;

    @Override
    public final String getHandlerName() {
        return "LaunchUrlHandler";
    }

    @Override
    public final Set getEventNames() {
        // The returned set holds exactly one name, so this handler claims no other event.
        return kotlin.collections.SetsKt.setOf("launchUrl");
    }

    @Override
    public final void handle(JSONObject payload) throws JSONException {
        // getString throws JSONException when "url" is missing or cannot be read as a string, and
        // in that case openCustomTab is never reached.
        String url = payload.getString("url");
        DeviceInfoProvider navigator = this.navigator;
        Intrinsics.checkNotNullExpressionValue(url, "uri");
        navigator.openCustomTab(url);
    }

    public LaunchUrlHandler(DeviceInfoProvider navigator) {
        this.navigator = navigator;
    }
}
