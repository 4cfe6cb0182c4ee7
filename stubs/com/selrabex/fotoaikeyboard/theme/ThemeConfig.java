// Stand-in for a part of In-App Messaging's display session (async2.SessionConfig.theme) that its
// relocated code hands on to each message's callbacks; nothing of it is read.
package com.selrabex.fotoaikeyboard.theme;

public final class ThemeConfig {
}
