// Stand-in for Firebase Sessions' event logger, which the copied transform in async.CallbackDispatcher belongs to;
// the transform reads nothing from it.
package com.selrabex.fotoaikeyboard.sessions;

public final class GdtLogger {
}
