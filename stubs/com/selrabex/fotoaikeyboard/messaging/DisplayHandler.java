// Stand-in for In-App Messaging's display holder (not on the build path): the display that is
// attached, if any, and the session parts each message is shown with (async.CallbackDispatcher kind 3).
package com.selrabex.fotoaikeyboard.messaging;

import com.facebook.login.OooO0Oo;
import com.selrabex.fotoaikeyboard.async2.SessionConfig;

public final class DisplayHandler {
    public OooO0Oo displayer;
    public SessionConfig config;
}
