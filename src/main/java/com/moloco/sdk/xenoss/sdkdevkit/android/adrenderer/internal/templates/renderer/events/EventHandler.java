/*
 * Contract for objects that report a handler name and the event names they accept, and process a
 * JSON payload.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public interface EventHandler {

    String getHandlerName();

    Set getEventNames();

    void handle(JSONObject json) throws JSONException;
}
