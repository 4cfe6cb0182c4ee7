// Stand-in for the In-App Messaging display that the renaming moved here: the surface that shows a campaign
// message. Nothing registers one, so no message is shown.
package com.facebook.login;

import com.selrabex.fotoaikeyboard.display.MessageKey;

public interface OooO0Oo {
    void displayMessage(MessageKey message, Object callbacks);
}
