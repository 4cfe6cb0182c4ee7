// Stand-in for the event transport library's priority (not on the build path), named by the copied
// session-event send in async.CallbackDispatcher.
package com.selrabex.fotoaikeyboard.transport;

public enum DeliveryMode {
    DEFAULT
}
