/*
 * Applies a session pause or resume at a given time on the thread that runs it. Action 0 records
 * the pause time, persists the session id, pause time and sequence, marks the session as
 * backgrounded and unregisters its receiver. Any other action marks the session as foreground,
 * starts a session if needed and registers the network receiver.
 */
package com.selrabex.fotoaikeyboard.analytics3;

import android.content.SharedPreferences;

public final class SessionSaveTask implements Runnable {
    public final int action;
    public final Session session;
    public final long time;

    public SessionSaveTask(Session session, long time, int action) {
        this.action = action;
        this.session = session;
        this.time = time;
    }

    @Override
    public final void run() {
        long secTime = time;
        Session session = this.session;
        switch (action) {
            case 0: {
                session.lastSessionPauseTime = secTime;
                Singular singular = session.singular;
                try {
                    SharedPreferences.Editor editor = singular.getSessionPrefs().edit();
                    editor.putLong("id", session.sessionId);
                    editor.putLong("lastSessionPauseTime", session.lastSessionPauseTime);
                    editor.putLong("seq", session.sequence);
                    // commit writes synchronously. If it fails, the error is logged and the task
                    // still goes on to the background state change.
                    editor.commit();
                } catch (Throwable e) {
                    ErrorLogger.logException(e);
                }
                session.inForeground = false;
                com.facebook.internal.DxDJysLV5r receiver = session.receiver;
                if (receiver != null) {
                    try {
                        // unregisterReceiver throws when the receiver is not registered, so that
                        // error is ignored.
                        singular.application.unregisterReceiver(receiver);
                    } catch (Throwable ignored) {}
                }
                int scope = ErrorLogger.ASID_SCOPE;
                Singular.instance.config.getClass();
                return;
            }
            default: {
                session.inForeground = true;
                session.startSessionIfNeeded(secTime);
                session.registerNetworkReceiver();
                return;
            }
        }
    }
}
