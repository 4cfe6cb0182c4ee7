package com.selrabex.fotoaikeyboard.appUtils;

/** Replacement for Crashlytics's static session data, which its relocated native-session code hands on; nothing of it is read. */
public final class SessionData {
}
