// Stand-in for the event transport library's transport (not on the build path), which the copied
// Firebase Sessions event logger in async.CallbackDispatcher sends to: nothing is sent.
package com.selrabex.fotoaikeyboard.delivery;

import com.selrabex.fotoaikeyboard.errors.ErrorListener;
import com.selrabex.fotoaikeyboard.transport.Message;

public final class AdContext {
    public void send(Message message, ErrorListener callback) {
    }
}
