package com.selrabex.fotoaikeyboard.async2;

import com.selrabex.fotoaikeyboard.display.MessageRenderer;

/** Replacement for In-App Messaging's display session config, which its relocated display code reads: the parts it hands on to each ad request. */
public final class SessionConfig {
    public Placement placement;
    public Ledger ledger;
    public Scope scope;
    public com.selrabex.fotoaikeyboard.theme.ThemeConfig theme;
    public Surface surface;
    public ActionTarget actionTarget;
    public MessageRenderer renderer;
}
